package com.chat.base.config;

import com.chat.base.node.NodeManager;

/**
 * 服务端文件（图片、附件、表情）的访问地址：已是完整地址的原样返回，否则取当前节点的文件预览地址。
 */
public class ImageUrlConfig {
    /** 音视频（LiveKit）服务地址，由企业配置填入。 */
    public static String rtcUrl = "";

    public static String getShowUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return NodeManager.getInstance().getCurrentApiBaseUrl() + "file/preview/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getStickerShowUrl(String path) {
        return getShowUrl(path);
    }

    public static String getAttachmentShowUrl(String path, long size) {
        return getShowUrl(path);
    }
}
