package com.chat.base.entity;

/** 好友申请。status：0 待处理，1 已同意。 */
public class NewFriendEntity {
    public String apply_uid;
    public String apply_name;
    public String remark;
    public int status;
}
