package com.chat.base.endpoint.entity;

/** 「我的」页（及钱包页）的一行菜单：图标、文字、点击。 */
public class PersonalInfoMenuEntity {
    public int imgResourceID;
    public String text;
    public MenuClickListener iPersonalInfoMenuClick;

    public PersonalInfoMenuEntity() {
    }

    public PersonalInfoMenuEntity(int imgResourceID, String text, MenuClickListener iPersonalInfoMenuClick) {
        this.imgResourceID = imgResourceID;
        this.text = text;
        this.iPersonalInfoMenuClick = iPersonalInfoMenuClick;
    }

    public interface MenuClickListener {
        void onClick();
    }
}
