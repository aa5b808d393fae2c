package com.chat.base.config;

import android.text.TextUtils;

import com.chat.base.AppContext;
import com.chat.base.node.NodeManager;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.UUID;

/**
 * 应用级常量与设备信息。目录在应用的文件目录下，网页与头像地址取当前节点。
 */
public class AppConfig {
    public static String voiceDir = dir("voice");
    public static String stickerDownloadFileDir = dir("sticker");
    public static String baseWebUrl = NodeManager.getInstance().getCurrentNodeBaseUrl() + "/web/";

    private static String dir(String name) {
        return AppContext.getInstance().getContext().getFilesDir().getAbsolutePath() + "/" + name + "/";
    }

    /** 本机设备号：首次使用时生成并保存。 */
    public static String getDeviceID() {
        String id = WKSharedPreferencesUtil.getInstance().getSP("device_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            WKSharedPreferencesUtil.getInstance().putSP("device_id", id);
        }
        return id;
    }

    public static void setKeyboardHeight(int height) {
        WKSharedPreferencesUtil.getInstance().putSP("keyboard_height", String.valueOf(height));
    }

    /** 频道头像：个人 users/{id}/avatar，其它 groups/{id}/avatar。 */
    public static String getAvatarURL(String channelId, byte channelType) {
        return NodeManager.getInstance().getCurrentApiBaseUrl() + (channelType == WKChannelType.PERSONAL ? "users/" : "groups/") + channelId + "/avatar";
    }
}
