/*
 * Contract for video quality control: set or read the QualityLevel, read the NetworkQuality, each
 * also available as a StateFlow, attach a NetworkQualityListener, and drive the lifecycle with
 * start, stop and release.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 画质控制器
 */
public interface VideoQualityController {

    void setQualityLevel(@NotNull QualityLevel level);

    @NotNull
    QualityLevel getQualityLevel();

    @NotNull
    kotlinx.coroutines.flow.StateFlow<QualityLevel> getQualityLevelFlow();

    @NotNull
    NetworkQuality getNetworkQuality();

    @NotNull
    kotlinx.coroutines.flow.StateFlow<NetworkQuality> getNetworkQualityFlow();

    void setListener(@Nullable NetworkQualityListener listener);

    void start();

    void stop();

    void release();
}
