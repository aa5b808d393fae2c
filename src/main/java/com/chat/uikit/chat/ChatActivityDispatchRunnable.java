package com.chat.uikit.chat;

/**
 * One Runnable class that serves many ChatActivity actions; kind picks which static handler runs
 * against target.
 */
public final class ChatActivityDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ChatActivityDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 15 need target to be a ChatActivity, or the cast throws ClassCastException
        // when run.
        switch (this.kind) {
            case 0:
                ChatActivity.scrollToEnd((ChatActivity) this.target);
                return;
            case 1:
                ChatActivity.loadFirstPage((ChatActivity) this.target);
                return;
            case 2:
                ChatActivity.clearUnread((ChatActivity) this.target);
                return;
            case 3:
                ChatActivity.showKeyboard((ChatActivity) this.target);
                return;
            case 4:
                ChatActivity.hidePanels((ChatActivity) this.target);
                return;
            // Kind 5 closes the activity directly instead of going through a handler.
            case 5:
                ((ChatActivity) this.target).finish();
                return;
            case 6:
                ChatActivity.showTitle((ChatActivity) this.target);
                return;
            case 7:
                ChatActivity.loadOlderPage((ChatActivity) this.target);
                return;
            case 8:
                ChatActivity.showNewMsgMark((ChatActivity) this.target);
                return;
            case 9:
                ChatActivity.hideNewMsgMark((ChatActivity) this.target);
                return;
            case 10:
                ChatActivity.clearInput((ChatActivity) this.target);
                return;
            case 11:
                ChatActivity.refreshRows((ChatActivity) this.target);
                return;
            case 12:
                ChatActivity.offerResend((ChatActivity) this.target);
                return;
            case 13:
                ChatActivity.sendScreenshotNotice((ChatActivity) this.target);
                return;
            case 14:
                ChatActivity.updateInputVisibility((ChatActivity) this.target);
                return;
            case 15:
                ChatActivity.scrollToTipsMessage((ChatActivity) this.target);
                return;
            // Every other kind treats target as a ChatActivityTaskHelper, so an unknown kind
            // still needs that type.
            default:
                ChatActivity.ChatActivityTaskHelper.b((ChatActivity.ChatActivityTaskHelper) this.target);
                return;
        }
    }
}
