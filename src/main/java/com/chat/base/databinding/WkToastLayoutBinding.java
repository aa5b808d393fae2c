/*
 * Inflates the wk_toast_layout resource, or takes a built tree, and binds its image and text
 * children plus the root into a holder; inflate feeds bind, which fails on the first absent child.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

public final class WkToastLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppCompatImageView toastIv;

    /**
     * Same object as rootView, since bind takes it from the root instead of searching for it.
     */
    @NonNull public final LinearLayout toastLayout;

    @NonNull public final TextView toastTv;

    private WkToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView toastIv,
            @NonNull LinearLayout toastLayout, @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.toastIv = toastIv;
        this.toastLayout = toastLayout;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WkToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the inflated root; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(ResourceIds.LayoutIds.wk_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WkToastLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.toastIv;
            AppCompatImageView toastIv = ViewBindings.findChildViewById(rootView, id);
            if (toastIv == null) {
                break missingId;
            }

            // findChildViewById looks only below the root, so the root is used directly; this cast
            // runs after toastIv is found, so a missing toastIv is reported before any
            // ClassCastException.
            LinearLayout toastLayout = (LinearLayout) rootView;

            id = ResourceIds.ViewIds.toastTv;
            TextView toastTv = ViewBindings.findChildViewById(rootView, id);
            if (toastTv == null) {
                break missingId;
            }

            return new WkToastLayoutBinding((LinearLayout) rootView, toastIv, toastLayout, toastTv);
        }
        // Only reached through a break, with id naming the first absent child, toastIv before
        // toastTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
