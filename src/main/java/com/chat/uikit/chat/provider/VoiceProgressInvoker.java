/*
 * Adapts EndpointCallback to WKVoiceProvider.onVoiceProgress for one voice message row. It
 * captures the content, message item, time text, progress view, provider, view and from type once,
 * and passes them with each callback argument.
 */
package com.chat.uikit.chat.provider;

import android.view.View;
import android.widget.TextView;

import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.view.CircleProgress;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;

public final class VoiceProgressInvoker implements EndpointCallback {
    public final WKVoiceContent voiceContent;
    public final com.chat.base.msgitem.ChatMsgItemEntity msgItem;
    public final TextView timeText;
    public final CircleProgress progress;
    public final WKVoiceProvider provider;
    public final View view;
    public final WKChatIteMsgFromType fromType;

    public VoiceProgressInvoker(
            WKVoiceContent voiceContent,
            com.chat.base.msgitem.ChatMsgItemEntity msgItem,
            TextView timeText,
            CircleProgress progress,
            WKVoiceProvider provider,
            View view,
            WKChatIteMsgFromType fromType) {
        this.voiceContent = voiceContent;
        this.msgItem = msgItem;
        this.timeText = timeText;
        this.progress = progress;
        this.provider = provider;
        this.view = view;
        this.fromType = fromType;
    }

    @Override
    public Object invoke(Object o) {
        // All seven fields are final, so every call reuses the values set at construction. The
        // handler's parameter order differs from the field order, with the incoming argument last,
        // and its return value is passed straight back.
        return WKVoiceProvider.onVoiceProgress(voiceContent, msgItem, timeText, progress, provider, view, fromType, o);
    }
}
