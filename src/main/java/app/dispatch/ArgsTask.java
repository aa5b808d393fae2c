/*
 * Packs a mode, a target, an int index and a payload so a fixed callback can run later as a
 * Runnable. run switches on mode, casts target and payload to the types that branch expects, and
 * passes them with index to one static callback. Modes 0 to 6 each pick their own branch, and any
 * other mode, negative ones included, falls to the default. A target or payload of the wrong type
 * for the chosen mode throws ClassCastException only when run is called, not at construction.
 */
package app.dispatch;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.chat.base.msg.ChatAdapter;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.uikit.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 按 mode 用 index 和 payload 调用 target 对应回调的 Runnable
 */
public final class ArgsTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Parameters come as index, target, mode, payload, which differs from the field order, so
     * callers must follow this signature rather than the declarations.
     */
    public ArgsTask(int index, Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatAdapter.updateItemAt(index, (ChatAdapter) target, (ChatMsgItemEntity) payload);
                return;
            case 1:
                ChatAdapter.insertItemsAt((ChatAdapter) target, index, (ArrayList) payload);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, index,
                        (ActivityResultContract.SynchronousResult) payload);
                return;
            case 3:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, index,
                        (IntentSender.SendIntentException) payload);
                return;
            case 4:
                ListenerSet.a((CopyOnWriteArraySet) target, index, (ListenerSet.Event) payload);
                return;
            case 5:
                // Unlike the other branches, this call takes the payload before the index.
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target,
                (DrmSessionEventListener) payload,
                index);
                return;
            case 6:
                DeviceProfileWriter.a((DeviceProfileWriter) target, index, payload);
                return;
            default:
                ChatActivity.onMessagesLoaded((ChatActivity) target, index, (List) payload);
                return;
        }
    }

    /**
     * Fixes mode to 5, so run always takes the case 5 branch. Its parameters come in the same
     * order that branch passes them on.
     */
    public ArgsTask(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener payload, int index) {
        this.mode = 5;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
