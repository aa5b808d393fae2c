package com.chat.uikit.chat.sticker.entity;

import java.util.List;

/** 一个类别的详情：标题、表情、表情数，以及当前用户是否已添加。 */
public class StickerDetail {
    public String title;
    public List<StickerItem> stickers;
    public int num;
    public boolean added;
}
