package com.chat.base.net;

public interface ResultCallback {
    void onResult(int code, String msg);
}
