package com.chat.base.ui.components;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 文字里可点的一段：用 color 着色（underline 时加下划线），点击交给 callback。
 */
public class OnAvatarClickListener extends ClickableSpan {
    private final boolean underline;
    private final int color;
    public final NormalClickableContent content;
    private final OnAvatarClickCallback callback;

    public OnAvatarClickListener(boolean underline, int color, NormalClickableContent content, OnAvatarClickCallback callback) {
        this.underline = underline;
        this.color = color;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(View widget) {
        callback.onClick(widget);
    }

    public interface OnAvatarClickCallback {
        void onClick(View view);
    }
}
