/*
 * Wraps the FrameLayout root of the sticker viewer popup layout. No child views are bound, so bind
 * only null-checks and casts the root that inflate produces.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

public final class CustomStickerViewerPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CustomStickerViewerPopupBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomStickerViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomStickerViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below when asked, and
        // then needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes2.custom_sticker_viewer_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomStickerViewerPopupBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message rootView. A root of another type fails at the
        // cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomStickerViewerPopupBinding((FrameLayout) rootView);
    }
}
