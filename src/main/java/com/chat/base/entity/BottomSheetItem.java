package com.chat.base.entity;

/** 底部弹出菜单的一项。 */
public class BottomSheetItem {
    public final String text;
    public final int icon;
    public final IBottomSheetClick iBottomSheetClick;

    public BottomSheetItem(String text, int icon, IBottomSheetClick iBottomSheetClick) {
        this.text = text;
        this.icon = icon;
        this.iBottomSheetClick = iBottomSheetClick;
    }

    public interface IBottomSheetClick {
        void onClick();
    }
}
