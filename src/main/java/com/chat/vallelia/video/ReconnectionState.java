/*
 * Reconnection phases IDLE, RECONNECTING, CONNECTED and FAILED, the values read from
 * ReconnectionController's getter and flow. getEntries returns the list built once from values().
 */
package com.chat.vallelia.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 重连状态
 */
public enum ReconnectionState {
    IDLE,
    RECONNECTING,
    CONNECTED,
    FAILED;

    private static final EnumEntries<ReconnectionState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReconnectionState> getEntries() {
        return ENTRIES;
    }
}
