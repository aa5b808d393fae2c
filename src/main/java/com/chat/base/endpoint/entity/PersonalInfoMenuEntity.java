package com.chat.base.endpoint.entity;

public class PersonalInfoMenuEntity {
    public MenuClickListener iPersonalInfoMenuClick;

    public interface MenuClickListener {
        void onClick();
    }
}
