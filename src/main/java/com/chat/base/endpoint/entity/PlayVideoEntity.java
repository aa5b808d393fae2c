package com.chat.base.endpoint.entity;

import android.app.Activity;
import android.view.View;

/** 播放视频的参数（经 "play_video" 传递）。 */
public class PlayVideoEntity {
    public final Activity activity;
    public final View view;
    public final String title;
    public final String url;
    public final String coverImg;
    public String messageId;

    public PlayVideoEntity(Activity activity, View view, String title, String url, String coverImg) {
        this.activity = activity;
        this.view = view;
        this.title = title;
        this.url = url;
        this.coverImg = coverImg;
    }
}
