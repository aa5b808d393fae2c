/*
 * Implements the channel refresh listener once for four receivers. The integer given at
 * construction picks which class's static handler runs. The held target is cast to that class and
 * passed with the refreshed channel and its isEnd flag.
 */
package com.chat.advanced.ui;

import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.view.ChatInputPanel;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IRefreshChannel;

// Forwards channel refreshes to the handler selected by kind
public final class RefreshChannelDispatcher implements IRefreshChannel {

    /**
     * Typed Object because it may be a ChatBgListActivity, ChatFragment, ContactsFragment or
     * ChatInputPanel. The selector must match its real type, or the cast in onRefreshChannel
     * throws.
     */
    public final Object target;
    public final int kind;

    public RefreshChannelDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefreshChannel(WKChannel channel, boolean isEnd) {
        // Selectors other than 0 to 2 all reach the ChatInputPanel branch.
        switch (kind) {
            case 0: ChatBgListActivity.handleRefreshChannel((ChatBgListActivity) target, channel, isEnd); break;
            case 1: ChatFragment.handleRefreshChannel((ChatFragment) target, channel, isEnd); break;
            case 2: ContactsFragment.handleRefreshChannel((ContactsFragment) target, channel, isEnd); break;
            default: ChatInputPanel.handleRefreshChannel((ChatInputPanel) target, channel, isEnd); break;
        }
    }
}
