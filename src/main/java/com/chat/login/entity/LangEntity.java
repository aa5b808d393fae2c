package com.chat.login.entity;

/** 语言列表的一项。 */
public class LangEntity {
    public String title;
}
