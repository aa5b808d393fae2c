/*
 * Contract for a chat input host: hide the soft keyboard and show the reply UI.
 */
package com.chat.uikit.chat;

public interface ChatInputUi {
    void hideSoft();

    void showReplyUI(int replyIv);
}
