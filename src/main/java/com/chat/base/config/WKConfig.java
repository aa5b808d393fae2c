package com.chat.base.config;

public class WKConfig {
    public static String getAvatarURL(String channelId, byte channelType) {
        return AppConfig.getAvatarURL(channelId, channelType);
    }
}
