package com.chat.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.config.ImageUrlConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PlayVideoEntity;
import com.chat.base.glide.ImageLoader;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.chat.ChatActivity;
import com.chat.video.databinding.ChatItemVideoBinding;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import java.io.File;

/** A video message (type 5): its cover, its length and a play key; a tap plays it (play_video). */
public class WKVideoProvider extends WKChatBaseProvider {

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatItemVideoBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    /** The sender's file while it is there, else the server's address of it. */
    private static String pathOf(String localPath, String url) {
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? localPath : ImageUrlConfig.getShowUrl(url);
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        if (!(item.wkMsg.baseContentMsgModel instanceof WKVideoContent)) return;
        WKVideoContent content = (WKVideoContent) item.wkMsg.baseContentMsgModel;
        ChatItemVideoBinding b = ChatItemVideoBinding.bind(parentView.findViewById(com.vallelia.cloud.R.id.contentLayout));
        b.progressTv.setVisibility(View.GONE);
        b.progressView.setVisibility(View.GONE);
        b.blurView.setVisibility(View.GONE);
        b.durationTv.setText(String.format("%02d:%02d", content.second / 60, content.second % 60));
        String cover = pathOf(content.coverLocalPath, content.cover);
        if (!TextUtils.isEmpty(cover)) ImageLoader.getInstance().showImg(context, cover, b.imageView);
        b.playIv.setOnClickListener(v -> EndpointManager.getInstance().invoke("play_video",
                new PlayVideoEntity(context instanceof Activity ? (Activity) context : null, b.imageView, "",
                        pathOf(content.localPath, content.url), cover)));
        if (context instanceof ChatActivity) ((ChatActivity) context).setMessageMenu(b.imageView, item);
    }
}
