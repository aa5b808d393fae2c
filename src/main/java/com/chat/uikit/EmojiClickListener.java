package com.chat.uikit;

import com.chat.base.emoji.EmojiFragment;
import com.chat.uikit.chat.sticker.views.StickersKeyboardView;

/** An emoji tapped in an emoji page; kind 19: the sticker keyboard's emoji page. */
public final class EmojiClickListener implements EmojiFragment.EmojiSelectListener {
    public final int kind;

    public EmojiClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEmojiClick(String emoji) {
        StickersKeyboardView.dispatchEmojiClick(emoji);
    }
}
