/*
 * Binds a popup item whose root LinearLayout contains an ImageView icon and a TextView label. bind
 * looks up the icon and label by ID and reuses the root itself as llPopItem, so getRoot and
 * llPopItem return the same object. inflate only creates the tree and passes it to bind.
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

import com.chat.uikit.AppResources;

public final class ItemSelectTextPopBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivPopIcon;

/**
 * Same view as rootView, not a separate child.
 */
@NonNull
public final LinearLayout llPopItem;

@NonNull
public final TextView tvPopFunc;

private ItemSelectTextPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPopIcon,
    @NonNull LinearLayout llPopItem, @NonNull TextView tvPopFunc) {
    this.rootView = rootView;
    this.ivPopIcon = ivPopIcon;
    this.llPopItem = llPopItem;
    this.tvPopFunc = tvPopFunc;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added manually below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutRes2.item_select_text_pop, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemSelectTextPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = AppResources.IdRes.iv_pop_icon;
        ImageView ivPopIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPopIcon == null) {
            break missingId;
        }

        // The root layout itself is the pop item
        LinearLayout llPopItem = (LinearLayout) rootView;

        // If the icon was missing, the block was left before this point, so only the icon's ID is
        // reported.
        id = AppResources.IdRes.tv_pop_func;
        TextView tvPopFunc = ViewBindings.findChildViewById(rootView, id);
        if (tvPopFunc == null) {
            break missingId;
        }

        // rootView is passed twice, as root and as llPopItem. A root that is not a LinearLayout
        // would already have thrown ClassCastException at the earlier cast, before the label
        // lookup.
        return new ItemSelectTextPopBinding((LinearLayout) rootView, ivPopIcon, llPopItem,
                tvPopFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
