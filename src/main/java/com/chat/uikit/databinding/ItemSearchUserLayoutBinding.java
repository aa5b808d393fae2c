/*
 * Holds the views of a user search row: a LinearLayout root containing a MaterialButton, an
 * AvatarView and a name TextView. Creation runs inflate, then bind, then the private constructor.
 * bind can also take a tree inflated elsewhere, as long as it contains views with the three IDs.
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
import com.google.android.material.button.MaterialButton;

public final class ItemSearchUserLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final MaterialButton applyBtn;

@NonNull
public final AvatarView avatarView;

@NonNull
public final TextView nameTv;

/**
 * Only called from bind, once all three views have been found.
 */
private ItemSearchUserLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull MaterialButton applyBtn, @NonNull AvatarView avatarView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.avatarView = avatarView;
    this.nameTv = nameTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.item_search_user_layout, parent, false);
    // The row is attached here after inflation instead of by the inflater, so bind receives the
    // row root itself rather than the parent the inflater would otherwise return.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemSearchUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The button is looked up first, so a layout missing it reports applyBtn even if other
        // views are also absent.
        id = AppResources.IdRes.applyBtn;
        MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
        if (applyBtn == null) {
            break missingId;
        }

        id = AppResources.IdRes.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            break missingId;
        }

        id = AppResources.IdRes.nameTv;
        TextView nameTv = ViewBindings.findChildViewById(rootView, id);
        if (nameTv == null) {
            break missingId;
        }

        return new ItemSearchUserLayoutBinding((LinearLayout) rootView, applyBtn, avatarView,
                nameTv);
    }
    // Control arrives here only via break, and the thrown NullPointerException carries the
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
