/*
 * Wraps the root LinearLayout of the emoji footer layout, which exposes no child views, so binding
 * needs only the root. inflate builds the view tree and passes its root to bind, which checks it
 * for null and casts it.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.uikit.AppResources;

public final class CommonUsedEmojiFooterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CommonUsedEmojiFooterLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonUsedEmojiFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes2.common_used_emoji_footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonUsedEmojiFooterLayoutBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name as the message. A non-null root that is not a
        // LinearLayout instead throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonUsedEmojiFooterLayoutBinding((LinearLayout) rootView);
    }
}
