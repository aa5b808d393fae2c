/*
 * Connection kinds NONE, WIFI, MOBILE and OTHER. ENTRIES is built once from values() and returned
 * by getEntries, so callers get the same list each time.
 */
package com.chat.vallelia.video;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 网络类型
 */
public enum NetworkType {
    NONE,
    WIFI,
    MOBILE,
    OTHER;

    private static final EnumEntries<NetworkType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkType> getEntries() {
        return ENTRIES;
    }
}
