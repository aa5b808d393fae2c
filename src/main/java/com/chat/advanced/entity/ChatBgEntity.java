package com.chat.advanced.entity;

/** A chat background the server offers (cover: its thumbnail, url: the picture). */
public class ChatBgEntity {
    public String cover;
    public String url;
}
