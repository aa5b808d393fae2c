/*
 * Callbacks from a quality controller: network-grade and quality-level changes, the move to
 * audio-only and back, and jitter readings in milliseconds.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 画质控制监听
 */
public interface NetworkQualityListener {

    void onNetworkQualityChanged(@NotNull NetworkQuality quality);

    void onQualityLevelChanged(@NotNull QualityLevel level);

    void onSwitchToAudioOnly();

    void onRestoreFromAudioOnly();

    void onJitterDetected(long jitterMs);
}
