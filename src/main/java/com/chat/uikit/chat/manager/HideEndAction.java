package com.chat.uikit.chat.manager;

import android.content.Context;
import android.content.Intent;

import com.chat.base.AppContext;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.uikit.chat.ChatActivity;

/** The app's one way into a chat: conversation list, contacts, departments and notices open the chat screen here. */
public class HideEndAction {
    private static final HideEndAction INSTANCE = new HideEndAction();

    private HideEndAction() {
    }

    public static HideEndAction getInstance() {
        return INSTANCE;
    }

    /** Opens the chat of menu's channel; tipMsgOrderSeq > 0 asks the screen to show the messages around that one. */
    public void startChatActivity(ChatViewMenu menu) {
        Context context = menu.activity != null ? menu.activity : AppContext.getInstance().getContext();
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("channelId", menu.channelID);
        intent.putExtra("channelType", menu.channelType);
        intent.putExtra("tipsOrderSeq", menu.tipMsgOrderSeq);
        if (menu.isNewTask || menu.activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
