package com.chat.base.base;

/** MVP 中的 presenter。 */
public interface WKBasePresenter {
}
