/*
 * Runs one adapter update for a single message entity. Mode 0 calls updateItem, and every other
 * mode, 1 or 5 alike, calls refreshItem with the same adapter and message.
 */
package app.dispatch;

import com.chat.base.msg.ChatAdapter;
import com.chat.base.msgitem.ChatMsgItemEntity;

public final class ChatMessageTask implements Runnable {
    public final int mode;
    public final ChatAdapter adapter;
    public final ChatMsgItemEntity message;

    public ChatMessageTask(int mode, ChatAdapter adapter, ChatMsgItemEntity message) {
        this.mode = mode;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatAdapter.updateItem(adapter, message);
                return;
            default:
                ChatAdapter.refreshItem(adapter, message);
                return;
        }
    }
}
