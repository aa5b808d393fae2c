/*
 * Four states a camera switch can report: IDLE, SWITCHING, SUCCESS and FAILED. ENTRIES is built
 * once from values() and returned by getEntries.
 */
package com.chat.vallelia.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 切换状态
 */
public enum CameraSwitchState {
    IDLE,
    SWITCHING,
    SUCCESS,
    FAILED;

    private static final EnumEntries<CameraSwitchState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CameraSwitchState> getEntries() {
        return ENTRIES;
    }
}
