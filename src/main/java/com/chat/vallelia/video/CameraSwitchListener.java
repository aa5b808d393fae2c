package com.chat.vallelia.video;

import io.livekit.android.room.track.CameraPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 摄像头切换监听器
 */
public interface CameraSwitchListener {
    /**
     * 切换开始
     */
    void onSwitchStarted(@Nullable CameraPosition fromPosition, @Nullable CameraPosition toPosition);

    /**
     * 切换完成
     */
    void onSwitchCompleted(@NotNull CameraSwitchResult result);

    /**
     * 切换失败
     */
    void onSwitchFailed(@NotNull String error);

    /**
     * 状态变化
     */
    void onStateChanged(@NotNull CameraSwitchState newState);
}
