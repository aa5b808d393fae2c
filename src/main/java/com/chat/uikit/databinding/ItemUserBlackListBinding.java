/*
 * Binds a row that shows an AvatarView, a name TextView and an ImageView with ID ivActionDel
 * inside a LinearLayout root. Both inflate overloads end in bind, and bind returns a binding only
 * after finding all three children. The fields are therefore non-null for the binding's lifetime.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemUserBlackListBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AvatarView avatarView;

@NonNull
public final ImageView ivActionDel;

@NonNull
public final TextView tvName;

/**
 * Reached only from bind, after all three lookups succeed.
 */
private ItemUserBlackListBinding(@NonNull LinearLayout rootView,
    @NonNull AvatarView avatarView, @NonNull ImageView ivActionDel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivActionDel = ivActionDel;
    this.tvName = tvName;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemUserBlackListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the row root; the inflater would return
    // parent instead if it attached the view itself.
    View root = inflater.inflate(AppResources.LayoutRes2.item_user_black_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemUserBlackListBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so the exception can name it after a break.
    int id;
    missingId: {
        id = AppResources.IdRes.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            break missingId;
        }

        id = AppResources.IdRes.ivActionDel;
        ImageView ivActionDel = ViewBindings.findChildViewById(rootView, id);
        if (ivActionDel == null) {
            break missingId;
        }

        id = AppResources.IdRes.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        return new ItemUserBlackListBinding((LinearLayout) rootView, avatarView, ivActionDel,
                tvName);
    }
    // Resolves the failing ID to its resource name for the message. Only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
