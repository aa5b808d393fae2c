package com.chat.base.utils;

import android.os.Handler;
import android.os.HandlerThread;

/** 一个有自己 Looper 的后台线程。 */
public class DispatchQueue extends HandlerThread {
    private final Handler handler;

    public DispatchQueue(String name) {
        super(name);
        start();
        handler = new Handler(getLooper());
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }
}
