package com.chat.uikit.chat.sticker.entity;

/** 一个表情：所属类别、文件路径和宽高。 */
public class StickerItem {
    public String category;
    public String path;
    public int width;
    public int height;
    public int type;

    public StickerItem() {
    }

    /** 自定义表情列表的首项是占位的 StickerItem(0)。 */
    public StickerItem(int type) {
        this.type = type;
    }
}
