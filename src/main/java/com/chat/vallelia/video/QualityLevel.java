/*
 * Five video quality levels, declared from ULTRA down to AUDIO_ONLY, so the ordinal rises as the
 * level falls. getEntries returns the list built once from values().
 */
package com.chat.vallelia.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 画质等级
 */
public enum QualityLevel {

    ULTRA,

    HIGH,

    MEDIUM,

    LOW,

    AUDIO_ONLY;

    private static final EnumEntries<QualityLevel> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<QualityLevel> getEntries() {
        return ENTRIES;
    }
}
