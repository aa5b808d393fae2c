/*
 * Implements four unrelated callback interfaces around one untyped target. Each callback casts
 * target to the type its handler needs: a ChooseChatActivity for adapter item clicks, a
 * ChatActivityResultHandler for network results, a List for banner clicks and a
 * ChatActivityStateHandler for channel state. An instance works only for the callback that matches
 * its target, and any other callback throws ClassCastException.
 */
package com.chat.uikit.chat;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.WKChannelState;
import com.chat.base.net.ResultCallback;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ChatCallbackAdapter implements ResultCallback, CommonCallbacks.ChannelStateCallback,
        com.superluo.textbannerlibrary.ITextBannerItemClickListener, OnItemClickListener {
    public final Object target;

    public ChatCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override // OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ChooseChatActivity.r((ChooseChatActivity) this.target, baseQuickAdapter, view, i);
    }

    @Override // com.chat.base.net.ResultCallback
    public void onResult(int i, String str) {
        ChatActivity.ChatActivityResultHandler.a((ChatActivity.ChatActivityResultHandler) this.target, i, str);
    }

    @Override // com.superluo.textbannerlibrary.ITextBannerItemClickListener
    public void onItemClick(String str, int i) {
        // The banner index is passed before the text, the reverse of this callback's own parameter
        // order.
        ChatActivity.TextBannerHolder.ChatActivityTextBannerHelper.b(i, str, (List) this.target);
    }

    @Override // com.chat.base.common.CommonCallbacks.ChannelStateCallback
    public void onResult(WKChannelState wKChannelState) {
        ChatActivity.ChatActivityStateHandler.a((ChatActivity.ChatActivityStateHandler) this.target, wKChannelState);
    }
}
