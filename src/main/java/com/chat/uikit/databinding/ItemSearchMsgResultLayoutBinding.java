/*
 * Binds a search result row: a LinearLayout root with an AvatarView and three TextViews for
 * content, sender name and time. The static inflate methods create the tree from the layout
 * resource and delegate to bind. bind resolves the four children by ID in a fixed order and throws
 * on the first one missing, so a binding always holds all four views.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ItemSearchMsgResultLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AvatarView avatarView;

@NonNull
public final TextView contentTv;

@NonNull
public final TextView fromNameTv;

@NonNull
public final TextView timeTv;

private ItemSearchMsgResultLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull AvatarView avatarView, @NonNull TextView contentTv, @NonNull TextView fromNameTv,
    @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.fromNameTv = fromNameTv;
    this.timeTv = timeTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemSearchMsgResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches the result.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemSearchMsgResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. parent is passed only so the inflater can give the root
    // matching layout params, and attachment happens in the next step.
    View root = inflater.inflate(AppResources.LayoutRes2.item_search_msg_result_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemSearchMsgResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a break skips the constructor and lands on the exception code,
    // with id still set to the ID that failed.
    missingId: {
        id = AppResources.IdRes.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            break missingId;
        }

        id = AppResources.IdRes.contentTv;
        TextView contentTv = ViewBindings.findChildViewById(rootView, id);
        if (contentTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.fromNameTv;
        TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
        if (fromNameTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.timeTv;
        TextView timeTv = ViewBindings.findChildViewById(rootView, id);
        if (timeTv == null) {
            break missingId;
        }

        return new ItemSearchMsgResultLayoutBinding((LinearLayout) rootView, avatarView, contentTv,
                fromNameTv, timeTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving the message a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
