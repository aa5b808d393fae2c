/*
 * Mutable data holder for scroll settings, defaulting to position -1, zero offset and animation
 * enabled.
 */
package com.chat.uikit.utils

data class ScrollParams(
    var scrollPosition: Int = -1,
    var scrollType: Int = 0,
    var scrollAnim: Boolean = true,
    var scrollOffset: Int = 0,
    var isFromAddItem: Boolean = false
)
