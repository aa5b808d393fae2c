package com.chat.uikit.chat.sticker.entity;

/** 表情类别：类别标识与封面表情的文件路径。 */
public class StickerCategory {
    public String category;
    public String cove_bin;
    /** The name the store shows. */
    public String title;
}
