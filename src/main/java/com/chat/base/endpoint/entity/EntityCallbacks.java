package com.chat.base.endpoint.entity;

import app.dispatch.ChatFunctionHandler;

public class EntityCallbacks {
    public interface CheckedCallback {
        void onChecked(boolean checked, ChatFunctionHandler functionHandler);
    }
}
