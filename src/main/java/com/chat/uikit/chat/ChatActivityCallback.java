package com.chat.uikit.chat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.net.ResultCallback;

/**
 * Implements four callback interfaces for ChatActivity; index chooses the handler, and each
 * interface reads its own range of index values.
 */
public final class ChatActivityCallback implements EndpointCallback, ActivityResultCallback, ResultCallback, PopupMenuItem.IClick {
    public final ChatActivity activity;
    public final int index;

    public ChatActivityCallback(ChatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public void onClick() {
        // Index 12 runs d0; every other index runs u0, including values meant for the other
        // interfaces.
        switch (this.index) {
            case 12:
                ChatActivity.d0(this.activity);
                return;
            default:
                ChatActivity.u0(this.activity);
                return;
        }
    }

    @Override // com.chat.base.endpoint.EndpointCallback
    public Object invoke(Object obj) {
        // Indices 0 to 7 map to their own handlers; any other value falls through to A.
        switch (this.index) {
            case 0:
                return ChatActivity.v(this.activity, obj);
            case 1:
                return ChatActivity.K(this.activity, obj);
            case 2:
                return ChatActivity.R(this.activity, obj);
            case 3:
                return ChatActivity.A0(this.activity, obj);
            case 4:
                return ChatActivity.E(this.activity, obj);
            case 5:
                return ChatActivity.X(this.activity, obj);
            case 6:
                return ChatActivity.w0(this.activity, obj);
            case 7:
                return ChatActivity.s(this.activity, obj);
            default:
                return ChatActivity.A(this.activity, obj);
        }
    }

    /**
     * Activity results ignore index and always go to O.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ChatActivity.O(this.activity, (ActivityResult) obj);
    }

    @Override // com.chat.base.net.ResultCallback
    public void onResult(int i, String str) {
        // Indices 10 and 11 have their own result handlers; all other values go to b0.
        switch (this.index) {
            case 10:
                ChatActivity.T(this.activity, i, str);
                return;
            case 11:
                ChatActivity.l0(this.activity, i, str);
                return;
            default:
                ChatActivity.b0(this.activity, i, str);
                return;
        }
    }
}
