package com.chat.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台线程池：任务在某个空闲的 DispatchQueue 上跑，跑完后（回到主线程）把队列放回空闲。
 */
public class DispatchQueuePool {
    private final List<DispatchQueue> idle = new ArrayList<>();
    private final String name;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DispatchQueuePool(String name) {
        this.name = name;
    }

    public void execute(Runnable runnable) {
        DispatchQueue queue = idle.isEmpty() ? new DispatchQueue(name) : idle.remove(idle.size() - 1);
        queue.postRunnable(() -> runOnQueue(this, runnable, queue));
    }

    public static void runOnQueue(DispatchQueuePool pool, Runnable runnable, DispatchQueue queue) {
        runnable.run();
        pool.mainHandler.post(() -> releaseQueue(pool, queue));
    }

    public static void releaseQueue(DispatchQueuePool pool, DispatchQueue queue) {
        pool.idle.add(queue);
    }
}
