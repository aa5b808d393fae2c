/*
 * Connectivity callbacks: connection with its NetworkType, disconnection, and a type change that
 * reports both the old and new type.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 网络状态监听
 */
public interface NetworkStateListener {

    void onNetworkConnected(@NotNull NetworkType type);

    void onNetworkDisconnected();

    void onNetworkTypeChanged(@NotNull NetworkType oldType, @NotNull NetworkType newType);
}
