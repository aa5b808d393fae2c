package com.chat.uikit.chat.adapter;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.chat.uikit.chat.PreviewNewImgActivity;
import com.chat.uikit.chat.provider.WKImageProvider;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;

/** Taps on a message of a forwarded chat record: an image shows full screen, a nested record opens its own detail. */
public final class ChatMultiForwardDetailAdapter$ItemHolder {
    private ChatMultiForwardDetailAdapter$ItemHolder() {
    }

    public static void onForwardItemClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof WKMsg)) return;
        WKMsg msg = (WKMsg) tag;
        if (msg.baseContentMsgModel instanceof WKImageContent) {
            view.getContext().startActivity(new Intent(view.getContext(), PreviewNewImgActivity.class)
                    .putExtra("path", WKImageProvider.pathOf((WKImageContent) msg.baseContentMsgModel)));
        } else if (msg.baseContentMsgModel instanceof WKMultiForwardContent) {
            ChatMultiForwardDetailActivity.start(view.getContext(), msg.messageID, (WKMultiForwardContent) msg.baseContentMsgModel);
        }
    }
}
