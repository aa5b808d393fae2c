/*
 * Binds the chat background preview layout: a LinearLayout root that holds a preview ImageView and
 * a LinearLayout. Callers either inflate the layout, which builds the view tree and then binds it,
 * or bind a tree that already exists. Binding looks up each required child by ID and stops with an
 * error naming the first one it cannot find.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActChatBgPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBgPreview;

    @NonNull
    public final LinearLayout llyChatBgSet;

    private ActChatBgPreviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBgPreview, @NonNull LinearLayout llyChatBgSet) {
        this.rootView = rootView;
        this.ivBgPreview = ivBgPreview;
        this.llyChatBgSet = llyChatBgSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout's own root, never the parent it may have been attached to.
        return rootView;
    }

    @NonNull
    public static ActChatBgPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActChatBgPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params, while attaching
        // by hand keeps bind working on the layout's root. With attachToParent true, parent must
        // be non-null or addView fails.
        View root = inflater.inflate(AppResources.LayoutRes2.act_chat_bg_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChatBgPreviewLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its ID.
        int id;
        missingId: {
            id = AppResources.IdRes.ivBgPreview;
            ImageView ivBgPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPreview == null) {
                break missingId;
            }

            id = AppResources.IdRes.llyChatBgSet;
            LinearLayout llyChatBgSet = ViewBindings.findChildViewById(rootView, id);
            if (llyChatBgSet == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActChatBgPreviewLayoutBinding((LinearLayout) rootView, ivBgPreview,
                    llyChatBgSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
