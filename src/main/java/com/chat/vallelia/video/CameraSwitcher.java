/*
 * Contract for camera switching that exposes the switch state both as a plain value and as a
 * StateFlow for observers, along with the current CameraPosition.
 */
package com.chat.vallelia.video;

import android.view.View;

import io.livekit.android.room.track.CameraPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 摄像头切换
 */
public interface CameraSwitcher {

    /**
     * The nullable Object return follows Kotlin's suspend convention: the call either returns the
     * result directly or returns a suspension marker and resumes the continuation later with a
     * CameraSwitchResult.
     */
    @Nullable
    Object switchCamera(@Nullable View videoView, @NotNull kotlin.coroutines.Continuation<? super com.chat.vallelia.video.CameraSwitchResult> callback);

    @NotNull
    CameraSwitchState getSwitchState();

    @NotNull
    kotlinx.coroutines.flow.StateFlow<CameraSwitchState> getSwitchStateFlow();

    @Nullable
    CameraPosition getCurrentPosition();

    void setListener(@Nullable CameraSwitchListener listener);

    void release();
}
