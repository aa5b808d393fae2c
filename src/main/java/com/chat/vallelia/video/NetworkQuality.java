/*
 * Four network-quality grades, EXCELLENT, GOOD, FAIR and POOR, declared best first, so ordinal()
 * rises as quality falls. getEntries returns the cached entry list.
 */
package com.chat.vallelia.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 网络质量
 */
public enum NetworkQuality {
    EXCELLENT,
    GOOD,
    FAIR,
    POOR;

    private static final EnumEntries<NetworkQuality> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkQuality> getEntries() {
        return ENTRIES;
    }
}
