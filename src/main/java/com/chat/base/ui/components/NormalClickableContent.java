package com.chat.base.ui.components;

/**
 * 文字里一段可点内容：类型和文字。
 */
public class NormalClickableContent {
    public final NormalClickableTypes type;
    public final String content;

    public NormalClickableContent(NormalClickableTypes type, String content) {
        this.type = type;
        this.content = content;
    }

    public enum NormalClickableTypes {
        URL, Other
    }
}
