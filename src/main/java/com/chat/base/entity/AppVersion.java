package com.chat.base.entity;

/** 新版本信息。 */
public class AppVersion {
}
