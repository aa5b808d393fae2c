package com.chat.base.base;

/** MVP 中的视图。 */
public interface WKBaseView {
}
