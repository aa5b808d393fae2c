/*
 * Exposes the views of a sticker store row: a LinearLayout root with a MaterialButton, two
 * TextViews, an inner LinearLayout and a StickerView. inflate builds the tree from the layout
 * resource and hands it to bind, which finds the five children by ID in the order addBtn, descTv,
 * llyContent, nameTv, stickerTitle. The binding is constructed only when every lookup succeeds;
 * otherwise bind throws, naming the first missing ID.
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

import com.chat.uikit.chat.sticker.views.StickerView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ItemStickerStoreLayoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final MaterialButton addBtn;

@NonNull
public final TextView descTv;

/**
 * A nested LinearLayout found among the row's descendants, distinct from rootView.
 */
@NonNull
public final LinearLayout llyContent;

@NonNull
public final TextView nameTv;

@NonNull
public final StickerView stickerTitle;

private ItemStickerStoreLayoutBinding(@NonNull LinearLayout rootView,
    @NonNull MaterialButton addBtn, @NonNull TextView descTv, @NonNull LinearLayout llyContent,
    @NonNull TextView nameTv, @NonNull StickerView stickerTitle) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descTv = descTv;
    this.llyContent = llyContent;
    this.nameTv = nameTv;
    this.stickerTitle = stickerTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemStickerStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row that has no layout params from a container.
    return inflate(inflater, null, false);
}

@NonNull
public static ItemStickerStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent after inflation, and bind still
    // receives the row itself rather than parent.
    View root = inflater.inflate(AppResources.LayoutRes2.item_sticker_store_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemStickerStoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = AppResources.IdRes.addBtn;
        MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
        if (addBtn == null) {
            break missingId;
        }

        id = AppResources.IdRes.descTv;
        TextView descTv = ViewBindings.findChildViewById(rootView, id);
        if (descTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.llyContent;
        // findChildViewById is generic, so the LinearLayout type comes from this declaration. A
        // view with this ID of another type would throw ClassCastException at the assignment.
        LinearLayout llyContent = ViewBindings.findChildViewById(rootView, id);
        if (llyContent == null) {
            break missingId;
        }

        id = AppResources.IdRes.nameTv;
        TextView nameTv = ViewBindings.findChildViewById(rootView, id);
        if (nameTv == null) {
            break missingId;
        }

        id = AppResources.IdRes.stickerTitle;
        StickerView stickerTitle = ViewBindings.findChildViewById(rootView, id);
        if (stickerTitle == null) {
            break missingId;
        }

        return new ItemStickerStoreLayoutBinding((LinearLayout) rootView, addBtn, descTv, llyContent,
                nameTv, stickerTitle);
    }
    // Only the first missing ID in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
