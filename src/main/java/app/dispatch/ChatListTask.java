/*
 * Holds a chat adapter and a list, and when run applies one of four list updates chosen by mode: 0
 * adds, 1 sets, 2 inserts and any other value replaces.
 */
package app.dispatch;

import com.chat.base.msg.ChatAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChatListTask implements Runnable {
    public final int mode;
    public final ChatAdapter adapter;
    public final List items;

    public ChatListTask(ChatAdapter adapter, List items, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ChatAdapter.addItems(adapter, items);
                return;
            case 1:
                // Only mode 1 and the default cast the list to ArrayList, so only they throw
                // ClassCastException for another List type.
                ChatAdapter.setItems(adapter, (ArrayList) items);
                return;
            case 2:
                ChatAdapter.insertItems(adapter, items);
                return;
            default:
                ChatAdapter.replaceItems(adapter, (ArrayList) items);
                return;
        }
    }
}
