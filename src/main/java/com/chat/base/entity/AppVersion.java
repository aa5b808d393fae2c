package com.chat.base.entity;

/** 新版本信息。 */
public class AppVersion {
    public String app_version;
    public String update_desc;
    public String download_url;
    public int is_force;
}
