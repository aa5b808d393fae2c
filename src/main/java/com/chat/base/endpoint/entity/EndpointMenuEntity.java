package com.chat.base.endpoint.entity;

/** An entry a module gives a menu through an endpoint: its text and what a tap does. */
public class EndpointMenuEntity {
    public final String text;
    public final MenuClickListener iMenuClick;

    public EndpointMenuEntity(String text, MenuClickListener iMenuClick) {
        this.text = text;
        this.iMenuClick = iMenuClick;
    }

    /** A tap on the entry, with the id and status of what the menu is about (a message's menu: its message id and status). */
    public interface MenuClickListener {
        void onClick(String id, byte status);
    }
}
