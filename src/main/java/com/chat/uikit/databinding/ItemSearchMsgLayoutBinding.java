/*
 * Gives typed access to a row with a LinearLayout root, an AvatarView and two TextViews for
 * content and name. inflate creates the view tree and forwards it to bind. bind checks that all
 * three children exist before constructing the binding, so the public fields are never null once
 * an instance exists.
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

public final class ItemSearchMsgLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final AvatarView avatarView;

@NonNull
public final TextView contentTv;

@NonNull
public final TextView nameTv;

/**
 * Private so that instances come only from bind, after every lookup has succeeded.
 */
private ItemSearchMsgLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull AvatarView avatarView, @NonNull TextView contentTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemSearchMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemSearchMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes2.item_search_msg_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // The root returned by bind is the same view that was just added to parent, if attachToParent
    // was set.
    return bind(root);
}

@NonNull
public static ItemSearchMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = AppResources.IdRes.avatarView;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView == null) {
            break missingId;
        }

        // Lookups run in field order, so if both the avatar and the content view were absent, only
        // the avatar's ID would be reported.
        id = AppResources.IdRes.contentTv;
        TextView contentTv = ViewBindings.findChildViewById(rootView, id);
        if (contentTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.nameTv;
        TextView nameTv = ViewBindings.findChildViewById(rootView, id);
        if (nameTv == null) {
            break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type raises
        // ClassCastException.
        return new ItemSearchMsgLayoutBinding((LinearLayout) rootView, avatarView, contentTv,
                nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
