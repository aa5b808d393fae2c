package com.chat.uikit.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.net.ResultCallback;

/**
 * Implements four callback interfaces for ChatActivity; kind chooses the handler, and each
 * interface reads its own range of kind values.
 */
public final class ChatActivityCallback implements EndpointCallback, ActivityResultCallback, ResultCallback, PopupMenuItem.IClick {
    public final ChatActivity activity;
    public final int kind;

    public ChatActivityCallback(ChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public void onClick() {
        // Kind 12 runs forwardSelected; every other kind runs collectSelected, including values
        // meant for the other interfaces.
        switch (this.kind) {
            case 12:
                ChatActivity.forwardSelected(this.activity);
                return;
            default:
                ChatActivity.collectSelected(this.activity);
                return;
        }
    }

    @Override // com.chat.base.endpoint.EndpointCallback
    public Object invoke(Object obj) {
        // Kinds 0 to 7 map to their own handlers; any other value falls through to getCurrentChannel.
        switch (this.kind) {
            case 0:
                return ChatActivity.onEmojiClick(this.activity, obj);
            case 1:
                return ChatActivity.onSendEmojiMessage(this.activity, obj);
            case 2:
                return ChatActivity.onStickerClick(this.activity, obj);
            case 3:
                return ChatActivity.onVideoCallMsgTouch(this.activity, obj);
            case 4:
                return ChatActivity.onAudioCallMsgTouch(this.activity, obj);
            case 5:
                return ChatActivity.onHidePanel(this.activity, obj);
            case 6:
                return ChatActivity.onScrollBottom(this.activity, obj);
            case 7:
                return ChatActivity.onRefreshMsg(this.activity, obj);
            default:
                return ChatActivity.getCurrentChannel(this.activity, obj);
        }
    }

    /**
     * Activity results ignore kind and always go to onSettingsResult.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ChatActivity.onSettingsResult(this.activity, (ActivityResult) obj);
    }

    @Override // com.chat.base.net.ResultCallback
    public void onResult(int i, String str) {
        // Kinds 10 and 11 have their own result handlers; all other values go to onRequestResult.
        switch (this.kind) {
            case 10:
                ChatActivity.onCollectResult(this.activity, i, str);
                return;
            case 11:
                ChatActivity.onReportResult(this.activity, i, str);
                return;
            default:
                ChatActivity.onRequestResult(this.activity, i, str);
                return;
        }
    }
}
