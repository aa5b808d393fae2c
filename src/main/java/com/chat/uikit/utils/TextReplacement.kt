package com.chat.uikit.utils

/**
 * Replace the text between start and end with replace.
 */
class TextReplacement(
    /** 起始下标 */
    val start: Int,
    /** 结束下标 */
    val end: Int,
    /** 替换文本 */
    val replace: String
)
