package com.chat.advanced.entity;

/** A member in a message's read receipts. */
public class MsgReadDetailEntity {
    public String uid;
    public String name;
}
