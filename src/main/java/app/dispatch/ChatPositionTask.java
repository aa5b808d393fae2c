/*
 * Applies one adapter action at a stored position when run. Mode 0 updates it, mode 1 refreshes it
 * and any other mode removes it, so modes 2 and 9 both lead to removePosition.
 */
package app.dispatch;

import com.chat.base.msg.ChatAdapter;

public final class ChatPositionTask implements Runnable {
    public final int mode;
    public final ChatAdapter adapter;
    public final int position;

    public ChatPositionTask(ChatAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatAdapter.updatePosition(adapter, position);
                return;
            case 1:
                ChatAdapter.refreshPosition(adapter, position);
                return;
            default:
                ChatAdapter.removePosition(adapter, position);
                return;
        }
    }
}
