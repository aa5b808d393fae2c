/*
 * Holds public fields of a friend application record, with no behaviour.
 */
package com.chat.uikit.enity;

public class RequestFriendApply {

    public String to_uid;
    public String to_name;
    public String remark;
    public String token;
    public String display_uid;

    public String version;
    public int status;

    public int is_from_me;
}
