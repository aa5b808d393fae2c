// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.manager;

import android.os.Handler;
import android.os.Looper;

import com.xinbida.wukongim.WKIM;

public class BaseManager {
    public interface ICheckThreadBack {
        void onMainThread();
    }

    protected final WKIM im;

    protected BaseManager(WKIM im) {
        this.im = im;
    }

    /** Listeners run on the main thread: at once when called there, else posted in order. */
    public static void runOnMainThread(ICheckThreadBack back) {
        if (Looper.myLooper() == Looper.getMainLooper()) back.onMainThread();
        else new Handler(Looper.getMainLooper()).post(back::onMainThread);
    }
}
