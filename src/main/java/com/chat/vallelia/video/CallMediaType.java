/*
 * Integer codes for a call's media type, 1 for video and 2 for audio, kept on a singleton with a
 * private constructor.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 媒体类型常量
 */
public final class CallMediaType {

    @NotNull
    public static final CallMediaType INSTANCE = new CallMediaType();

    /**

     * 视频
     */
    public final static int VIDEO = 1;

    /**

     * 音频
     */
    public final static int AUDIO = 2;

    private CallMediaType() {
    }
}
