// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.utils;

import java.util.ArrayDeque;

/** Runs each runnable on an idle queue, making a new one when none is idle. */
public class DispatchQueuePool {
    private final ArrayDeque<DispatchQueue> idle = new ArrayDeque<>();
    private final String name;

    public DispatchQueuePool(String name) {
        this.name = name;
    }

    public void execute(Runnable runnable) {
        DispatchQueue queue;
        synchronized (this) {
            queue = idle.isEmpty() ? new DispatchQueue(name) : idle.poll();
        }
        queue.postRunnable(() -> b(this, runnable, queue));
    }

    public static void b(DispatchQueuePool pool, Runnable runnable, DispatchQueue queue) {
        try {
            runnable.run();
        } finally {
            synchronized (pool) {
                pool.idle.add(queue);
            }
        }
    }
}
