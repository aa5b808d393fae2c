// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread running its runnables in order. */
public class DispatchQueue {
    private final ExecutorService executor;

    public DispatchQueue(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public void postRunnable(Runnable runnable) {
        executor.execute(runnable);
    }
}
