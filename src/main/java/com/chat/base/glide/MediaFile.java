package com.chat.base.glide;

/**
 * 选中的一个媒体文件（本地路径）。
 */
public class MediaFile {
    public final String path;

    public MediaFile(String path) {
        this.path = path;
    }
}
