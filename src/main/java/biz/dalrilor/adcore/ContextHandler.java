/*
 * Handler bound to the main looper that keeps the application context only weakly, and passes each
 * incoming message to the subclass's onMessage only while that context is still reachable.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class ContextHandler extends Handler {

    private final WeakReference<Context> contextRef;

    public ContextHandler(Context context){
        super(Looper.getMainLooper());
        // A null context leaves the reference empty, so every message is then dropped.
        this.contextRef = new WeakReference<>(context != null ? context.getApplicationContext() : null);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if(contextRef.get() != null){
            onMessage(msg);
        }
    }

    public abstract void onMessage(Message msg);
}
