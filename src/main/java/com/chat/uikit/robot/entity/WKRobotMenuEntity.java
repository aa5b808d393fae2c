package com.chat.uikit.robot.entity;

/** 机器人的一条菜单命令。 */
public class WKRobotMenuEntity {
    public String robot_id;
    public String cmd;
    public String remark;
}
