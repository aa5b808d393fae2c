/*
 * Binds a grid item whose root is a SquareLayout holding a RoundCornerImageView cover and a name
 * TextView. inflate creates the tree and calls bind, which requires both children by ID before
 * building the binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;
import com.chat.uikit.setting.teen.RoundCornerImageView;
import com.chat.uikit.setting.teen.SquareLayout;

public final class ItemTeenViewedBinding implements ViewBinding {
@NonNull
private final SquareLayout rootView;

@NonNull
public final RoundCornerImageView ivCover;

@NonNull
public final TextView tvName;

private ItemTeenViewedBinding(@NonNull SquareLayout rootView,
    @NonNull RoundCornerImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
}

/**
 * The return type is covariant, so callers get the SquareLayout type without a cast.
 */
@Override
@NonNull
public SquareLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemTeenViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemTeenViewedBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation. Attachment, if requested, follows as
    // a separate addView call, so parent must be non-null in that case.
    View root = inflater.inflate(AppResources.LayoutRes2.item_teen_viewed, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemTeenViewedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The cover is checked before the name, so a layout lacking both reports the cover's ID.
        id = AppResources.IdRes.ivCover;
        RoundCornerImageView ivCover = ViewBindings.findChildViewById(rootView, id);
        if (ivCover == null) {
            break missingId;
        }

        id = AppResources.IdRes.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        // The layout root must be a SquareLayout, or the cast throws ClassCastException.
        return new ItemTeenViewedBinding((SquareLayout) rootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
