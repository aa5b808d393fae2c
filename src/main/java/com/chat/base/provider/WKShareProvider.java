/*
 * Renders a chat message whose content is a share card: getChatViewItem inflates the card layout,
 * setData shapes the bubble and fills the title and subtitle from the WKShareContent, and a click
 * on the bubble opens the shared url in WKWebViewActivity. resetCellBackground and
 * resetCellListener run on top of the base provider's behaviour, and the card's view type number
 * 16 is reported by getItemViewType.
 */
package com.chat.base.provider;

import utils.PathUtils;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.base.ResourceIds;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.model.WKShareContent;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.msgitem.WKMsgBgType;
import com.chat.base.views.BubbleLayout;

/**
 * 分享消息
 */
public class WKShareProvider extends WKChatBaseProvider {
    int meRedpackStatus = 1;

    @Nullable
    @Override
    public View getChatViewItem(@NonNull ViewGroup viewGroup, @NonNull WKChatIteMsgFromType chatViewType) {
        return LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.chat_item_share_layout, viewGroup, false);
    }


    @Override
    public void resetCellBackground(@NonNull View itemView, @NonNull ChatMsgItemEntity chatMsgItemEntity, @NonNull WKChatIteMsgFromType chatViewType) {
        super.resetCellBackground(itemView, chatMsgItemEntity, chatViewType);
        // Runs after the base reset so the transparent background replaces whatever background the
        // base class set on the bubble.
        BubbleLayout contentView = (BubbleLayout) itemView.findViewById(ResourceIds.ViewIds.circleBubbleLayout);
        contentView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void resetCellListener(int position, View itemView, ChatMsgItemEntity chatMsgItemEntity, WKChatIteMsgFromType chatViewType) {
        super.resetCellListener(position, itemView, chatMsgItemEntity, chatViewType);
        BubbleLayout contentView = itemView.findViewById(ResourceIds.ViewIds.circleBubbleLayout);
        // The long-click handler goes on the bubble, the same view that receives the click in
        // setData.
        addLongClick(contentView, chatMsgItemEntity);
    }

    @Override
    public void setData(int position, @NonNull View view, @NonNull ChatMsgItemEntity chatMsgItemEntity, @NonNull WKChatIteMsgFromType chatIteMsgFromType) {
        BubbleLayout contentView = (BubbleLayout) view.findViewById(ResourceIds.ViewIds.circleBubbleLayout);
        WKMsgBgType bgType = getMsgBgType(chatMsgItemEntity.previousMsg, chatMsgItemEntity.wkMsg, chatMsgItemEntity.nextMsg);
        // Each share card uses the bubble shape of its place in the message group.
        contentView.setAll(bgType, chatIteMsgFromType, 16);
        contentView.setPadding(0, 0, 0, 0);

        // The message content must be a WKShareContent, otherwise this cast throws
        // ClassCastException.
        WKShareContent wkShareContent = (WKShareContent) chatMsgItemEntity.wkMsg.baseContentMsgModel;
        TextView titleTV = (TextView) view.findViewById(ResourceIds.ViewIds.titleTV);
        ImageView logoIV = (ImageView) view.findViewById(ResourceIds.ViewIds.logoIV);
        TextView subTitleTV = (TextView) view.findViewById(ResourceIds.ViewIds.subTitleTV);
        titleTV.setText(wkShareContent.title);

        subTitleTV.setText(wkShareContent.subTitle);
        String fromUID = chatMsgItemEntity.wkMsg.fromUID;
        String loginUID = UserConfigManager.getInstance().getUid();
        chatMsgItemEntity.wkMsg.getChannelInfo();
        fromUID.equals(loginUID);

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time is compared with the last accepted click, for example 5000 then 5600
                // gives 600, which is below 1000, so the click is dropped, while 6000 gives
                // exactly 1000 and opens the page.
                long t = PathUtils.getCurrentTime();

                // 防止一秒内重复点击
                if (t - lastRequestTime < 1000) {
                    return;
                }

                // Only accepted clicks move the mark, so a run of fast taps cannot keep extending
                // the blocked window.
                lastRequestTime = t;

                Intent intent = new Intent(context, WKWebViewActivity.class);
                // The web activity reads the address from the "url" extra.
                intent.putExtra("url", wkShareContent.url);
                context.startActivity(intent);
            }
        });
    }

    /**
     * One value per provider instance, so a click on any share card it binds blocks clicks on
     * every other card for the same window.
     */
    public long lastRequestTime = 0;

    @Override
    public int getItemViewType() {
        return 16;
    }

}
