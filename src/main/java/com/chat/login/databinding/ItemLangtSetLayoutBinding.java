/*
 * Wraps a layout whose LinearLayout root holds an ImageView, ivSelected, and a TextView, tvLang.
 * Inflate builds the tree and hands it to bind, which finds both children or throws naming the one
 * that is missing.
 */
package com.chat.login.databinding;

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

import com.chat.login.LoginResources;

public final class ItemLangtSetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvLang;

    private ItemLangtSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
            @NonNull TextView tvLang) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvLang = tvLang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLangtSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached, and the layout parameters set on it in the
        // layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLangtSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, so parent only provides layout
        // parameters. The addView below attaches the root and needs a non-null parent.
        View root = inflater.inflate(LoginResources.LayoutIds.item_langt_set_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLangtSetLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // ivSelected is checked before tvLang. id always holds the id of the lookup that just ran,
        // which is what the error reports.
        missingId: {
            id = LoginResources.ViewIds.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.tvLang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if it is not a LinearLayout.
            return new ItemLangtSetLayoutBinding((LinearLayout) rootView, ivSelected, tvLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
