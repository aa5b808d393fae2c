package com.chat.uikit.group;

/** 群资料与我在群里的设置（groups/info）。role 1：我是群主；开关字段 1 为开。 */
public class GroupEntity {
    public String group_no;
    public String name;
    public String notice;
    public String owner;
    public String avatar;
    public String remark;
    public String nickname;
    public int forbidden;
    public int member_count;
    public int role;
    public int mute;
    public int top;
    public int save;
    public int show_nick;
    public int receipt;
    public int revoke_remind;
    public int screenshot;
}
