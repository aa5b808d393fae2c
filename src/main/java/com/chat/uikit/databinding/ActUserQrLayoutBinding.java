/*
 * Gives typed access to the act_user_qr_layout resource: a LinearLayout root holding an
 * AvatarView, the nameTv and qrDescTv text views, the qrIv image view and a shadowLayout
 * LinearLayout. bind finds the five children by id in that order and builds the object only if all
 * exist. Both inflate overloads end in bind.
 */
package com.chat.uikit.databinding;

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

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;

public final class ActUserQrLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView qrDescTv;

    @NonNull
    public final AppCompatImageView qrIv;

    /**
     * Also a LinearLayout, like the root, but a separate view found by its own id below the root,
     * never the root itself.
     */
    @NonNull
    public final LinearLayout shadowLayout;

    private ActUserQrLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull AvatarView avatarView,
            @NonNull TextView nameTv,
            @NonNull TextView qrDescTv,
            @NonNull AppCompatImageView qrIv,
            @NonNull LinearLayout shadowLayout) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTv = nameTv;
        this.qrDescTv = qrDescTv;
        this.qrIv = qrIv;
        this.shadowLayout = shadowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUserQrLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // If avatarView and nameTv are found but qrDescTv is not, id stays at qrDescTv when
            // the break runs. The exception then names qrDescTv, and qrIv and shadowLayout are
            // never searched.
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

            id = AppResources.IdRes.qrDescTv;
            TextView qrDescTv = ViewBindings.findChildViewById(rootView, id);
            if (qrDescTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.qrIv;
            AppCompatImageView qrIv = ViewBindings.findChildViewById(rootView, id);
            if (qrIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.shadowLayout;
            LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after all five lookups succeed; a
            // root of another class throws ClassCastException here.
            return new ActUserQrLayoutBinding((LinearLayout) rootView, avatarView, nameTv, qrDescTv,
                    qrIv, shadowLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActUserQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUserQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated layout, while passing parent
        // still lets its layout_ attributes become LayoutParams. Adding the view by hand
        // afterwards avoids getting parent back from inflate.
        View root = inflater.inflate(AppResources.LayoutRes2.act_user_qr_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
