/*
 * Holds one message's fields as public, unvalidated values with no behavior of its own.
 */
package com.chat.base.db;

public class MessageEntity {
    public String message_id;
    public long message_seq;
    public String client_msg_no;
    public String cmd;
    public String param;
    public String sign;
    public long timestamp;
    public int is_deleted;
    public String created_at;
}
