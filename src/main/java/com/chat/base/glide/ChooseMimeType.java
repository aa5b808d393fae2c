package com.chat.base.glide;

/**
 * 选择媒体的类型。
 */
public enum ChooseMimeType {
    img("image/*");

    public final String mimeType;

    ChooseMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
