/*
 * Reconnection events: each state change, every attempt with its number and the maximum, success,
 * failure with a reason string, and timeout.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;

/**
 * 重连监听
 */
public interface ReconnectionListener {

    void onStateChanged(@NotNull ReconnectionState state);

    void onReconnectAttempt(int attempt, int maxAttempts);

    void onReconnected();

    void onReconnectionFailed(@NotNull String reason);

    void onReconnectionTimeout();
}
