/*
 * Contract for a reconnection driver: start and stop attempts, read the state directly or as a
 * StateFlow, set a single listener, replace the ReconnectionConfig, and release it when finished.
 */
package com.chat.vallelia.video;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 重连控制器
 */
public interface ReconnectionController {

    void startReconnection();

    void stopReconnection();

    @NotNull
    ReconnectionState getReconnectionState();

    @NotNull
    kotlinx.coroutines.flow.StateFlow<ReconnectionState> getReconnectionStateFlow();

    void setListener(@Nullable ReconnectionListener listener);

    void setConfig(@NotNull ReconnectionConfig config);

    void release();
}
