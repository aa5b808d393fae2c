package com.chat.uikit.chat.face;

/** One mark of the function panel's page indicator: selected for the page shown. */
public class DropItem {
    public boolean isSelect;

    public DropItem(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
