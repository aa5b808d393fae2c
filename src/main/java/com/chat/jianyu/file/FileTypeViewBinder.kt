package com.chat.jianyu.file

import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The coloured file-type badge of a file row: one colour per kind of file (by its extension).
 */
class FileTypeViewBinder {
    companion object {
        fun bindFileTypeView(fileType: String?, layout: FrameLayout, icon: ImageView) {
            val color = when (fileType?.lowercase()) {
                "pdf" -> 0xFFE53935.toInt()
                "doc", "docx", "txt" -> 0xFF1E88E5.toInt()
                "xls", "xlsx", "csv" -> 0xFF43A047.toInt()
                "ppt", "pptx" -> 0xFFFB8C00.toInt()
                "zip", "rar", "7z" -> 0xFF8E24AA.toInt()
                "jpg", "jpeg", "png", "gif" -> 0xFF00ACC1.toInt()
                "mp3", "wav", "mp4" -> 0xFFD81B60.toInt()
                else -> 0xFF757575.toInt()
            }
            val badge = GradientDrawable()
            badge.cornerRadius = 8 * layout.resources.displayMetrics.density
            badge.setColor(color)
            icon.setImageDrawable(badge)
            icon.contentDescription = fileType ?: ""
        }
    }
}
