/*
 * Binds the empty-view item layout, which exposes no child views, only its RelativeLayout root.
 * inflate loads the layout and passes it to bind, which wraps the root.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

/**
 * 空视图Item布局
 */
public final class ChatItemEmptyViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ChatItemEmptyViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes2.chat_item_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemEmptyViewBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would be stored silently.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new ChatItemEmptyViewBinding((RelativeLayout) rootView);
    }
}
