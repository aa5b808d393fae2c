package com.chat.base.endpoint.entity;

/** 登录后要执行的菜单项（经 "login_menus" 收集）。 */
public class LoginMenuEntity {
    public IMenuClick iMenuClick;

    public interface IMenuClick {
        void onClick();
    }
}
