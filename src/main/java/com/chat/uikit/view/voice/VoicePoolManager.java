package com.chat.uikit.view.voice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads voice work (recognition, decoding) runs on: a cached pool shared by the process. */
public class VoicePoolManager {
    private static final VoicePoolManager INSTANCE = new VoicePoolManager();
    private final ExecutorService cachedPools = Executors.newCachedThreadPool();

    private VoicePoolManager() {
    }

    public static VoicePoolManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getCachedPools() {
        return cachedPools;
    }
}
