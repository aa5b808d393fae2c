/*
 * Binds the emoji sticker item layout. inflate loads the layout and passes the root to bind, which
 * finds the click frame and the Lottie sticker view under the root LinearLayout. The root serves
 * as both the private root and the public contentLayout field. If either child is missing, bind
 * throws an exception with the resource name of the first one not found.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

import org.telegram.ui.Components.RLottieImageView;

/**
 * 表情贴纸Item布局
 */
public final class ChatItemEmojiStickerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout flyClick;

    @NonNull
    public final RLottieImageView stickerView;

    private ChatItemEmojiStickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                                @NonNull FrameLayout flyClick, @NonNull RLottieImageView stickerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flyClick = flyClick;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes2.chat_item_emoji_sticker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemEmojiStickerLayoutBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the layout root is not a LinearLayout.
        LinearLayout rootLinearLayout = (LinearLayout) rootView;
        // id tracks the lookup in progress. For example, if flyClick is found but stickerView is
        // not, id has already been reassigned to stickerView's ID before the throw.
        int id = AppResources.IdRes.flyClick;
        FrameLayout flyClick = ViewBindings.findChildViewById(rootView, id);
        if (flyClick != null) {
            id = AppResources.IdRes.stickerView;
            RLottieImageView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView != null) {
                // The root is passed for both rootView and contentLayout.
                return new ChatItemEmojiStickerLayoutBinding(rootLinearLayout, rootLinearLayout, flyClick,
                        stickerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
