package com.chat.uikit.chat.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.chat.ChatActivity;
import com.xinbida.wukongim.msgmodel.WKMsgEntity;
import com.xinbida.wukongim.msgmodel.WKTextContent;

/** A text message (type 1): the text in a bubble; a tap on a marked part opens it, a long press the message menu. */
public class WKTextProvider extends WKChatBaseProvider {
    private ChatMsgItemEntity bound;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        TextView textView = new TextView(parentView.getContext());
        textView.setId(android.R.id.text1);
        int pad = AndroidUtilities.dp(10);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(16);
        textView.setTextColor(0xFF222222);
        textView.setBackgroundColor(from == WKChatIteMsgFromType.SEND ? 0xFFB2E281 : 0xFFEEEEEE);
        return textView;
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        TextView textView = parentView.findViewById(android.R.id.text1);
        if (textView == null || !(item.wkMsg.baseContentMsgModel instanceof WKTextContent)) return;
        WKTextContent content = (WKTextContent) item.wkMsg.baseContentMsgModel;
        bound = item;
        textView.setText(content.content);
        textView.setTag(item);
        textView.setOnClickListener(new TextContentClickListener(this, content, 0));
        if (context instanceof ChatActivity) {
            ((ChatActivity) context).setMessageMenu(textView, item);
        } else {
            textView.setOnLongClickListener(v -> {
                new TextContentClickListener(this, content, 1).onClick(v);
                return true;
            });
        }
    }

    /** A tap on the text: its first marked part (link, phone, mention) opens. */
    public static void onTextClick(WKTextProvider provider, WKTextContent content, View view) {
        Object tag = view.getTag();
        if (!(tag instanceof ChatMsgItemEntity) || content.entities == null || content.entities.isEmpty()) return;
        WKMsgEntity entity = content.entities.get(0);
        ChatMsgItemEntity.onEntityClick((ChatMsgItemEntity) tag, entity, content.content, view);
    }

    /** A long press outside the chat screen: the text can be selected. */
    public static void onTextLongClick(WKTextProvider provider, WKTextContent content, View view) {
        if (view instanceof TextView) new SelectTextHelper.Builder((TextView) view).build().showSelectView();
    }
}
