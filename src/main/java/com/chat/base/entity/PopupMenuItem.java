package com.chat.base.entity;

/** 长按弹出菜单的一项。 */
public class PopupMenuItem {
    public final String text;
    public final int iconResId;
    public final IClick iClick;

    public PopupMenuItem(String text, int iconResId, IClick iClick) {
        this.text = text;
        this.iconResId = iconResId;
        this.iClick = iClick;
    }

    public interface IClick {
        void onClick();
    }
}
