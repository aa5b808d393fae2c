package com.chat.video;

import com.vallelia.cloud.R;

/** The resource ids of R under the names this module reads them by. */
public final class AppResources {
    private AppResources() {
    }

    public static final class Layout {
        public static final int act_play_video_layout = R.layout.act_play_video_layout;
        public static final int act_recording_layout = R.layout.act_recording_layout;
        public static final int act_search_chat_video_layout = R.layout.act_search_chat_video_layout;
        public static final int camera_view = R.layout.camera_view;
        public static final int chat_item_video = R.layout.chat_item_video;
        public static final int item_search_chat_video_date_layout = R.layout.item_search_chat_video_date_layout;
        public static final int item_search_chat_video_layout = R.layout.item_search_chat_video_layout;
        public static final int video_layout_normal = R.layout.video_layout_normal;
    }

    public static final class Id {
        public static final int back = R.id.back;
        public static final int back_tiny = R.id.back_tiny;
        public static final int blurView = R.id.blurView;
        public static final int bottom_progressbar = R.id.bottom_progressbar;
        public static final int capture_layout = R.id.capture_layout;
        public static final int coverView = R.id.coverView;
        public static final int current = R.id.current;
        public static final int dateTv = R.id.dateTv;
        public static final int durationTv = R.id.durationTv;
        public static final int fouce_view = R.id.fouce_view;
        public static final int fullscreen = R.id.fullscreen;
        public static final int imageView = R.id.imageView;
        public static final int image_flash = R.id.image_flash;
        public static final int image_photo = R.id.image_photo;
        public static final int image_switch = R.id.image_switch;
        public static final int jCameraView = R.id.jCameraView;
        public static final int layout_bottom = R.id.layout_bottom;
        public static final int layout_top = R.id.layout_top;
        public static final int loading = R.id.loading;
        public static final int lock_screen = R.id.lock_screen;
        public static final int noDateTv = R.id.noDateTv;
        public static final int otherLayout = R.id.otherLayout;
        public static final int playIv = R.id.playIv;
        public static final int player = R.id.player;
        public static final int progress = R.id.progress;
        public static final int progressTv = R.id.progressTv;
        public static final int progressView = R.id.progressView;
        public static final int recyclerView = R.id.recyclerView;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int small_close = R.id.small_close;
        public static final int spin_kit = R.id.spin_kit;
        public static final int start = R.id.start;
        public static final int surface_container = R.id.surface_container;
        public static final int thumb = R.id.thumb;
        public static final int title = R.id.title;
        public static final int total = R.id.total;
        public static final int videoLayout = R.id.videoLayout;
        public static final int video_preview = R.id.video_preview;
    }
}
