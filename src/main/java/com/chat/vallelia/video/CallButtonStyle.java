/*
 * Singleton holding call-button sizes, background drawable ids and Chinese button captions. The
 * drawable ids are private and read through the three getters, while the sizes and labels are
 * public constants.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 按钮样式
 */
public final class CallButtonStyle {

    /**
     * The constructor is private, so INSTANCE is the only instance, and the drawable getters are
     * instance methods reached through it.
     */
    @NotNull
    public static final CallButtonStyle INSTANCE = new CallButtonStyle();

    /**
     * These are plain ints with no unit attached here; the hang-up button is the largest at 64,
     * the normal one 56 and the secondary 48.
     */
    public final static int BUTTON_SIZE_NORMAL = 56;

    private final static int BG_NORMAL_RES = R.drawable.call_btn_bg_normal;

    public final static int BUTTON_SIZE_HANGUP = 64;

    private final static int BG_HANGUP_RES = R.drawable.call_btn_bg_hangup;

    public final static int BUTTON_SIZE_SECONDARY = 48;

    private final static int BG_DISABLED_RES = R.drawable.call_btn_bg_disabled;

    @NotNull
    public final static String LABEL_MIC_ON = "静音";

    @NotNull
    public final static String LABEL_MIC_OFF = "静音";

    @NotNull
    public final static String LABEL_CAMERA_ON = "摄像头";

    @NotNull
    public final static String LABEL_CAMERA_OFF = "摄像头";

    @NotNull
    public final static String LABEL_SPEAKER_ON = "扬声器";

    @NotNull
    public final static String LABEL_SPEAKER_OFF = "扬声器";

    @NotNull
    public final static String LABEL_HANGUP = "挂断";

    private CallButtonStyle() {
    }

    public final int getBG_NORMAL_RES() {
        return BG_NORMAL_RES;
    }

    public final int getBG_HANGUP_RES() {
        return BG_HANGUP_RES;
    }

    public final int getBG_DISABLED_RES() {
        return BG_DISABLED_RES;
    }
}
