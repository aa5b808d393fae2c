package com.chat.uikit.chat.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.config.ImageUrlConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.PreviewNewImgActivity;
import com.chat.uikit.databinding.ChatItemImgBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.msgmodel.WKImageContent;

import java.io.File;
import java.util.ArrayList;

/** An image message (type 2): the image; a tap shows it full screen (PreviewNewImgActivity). */
public class WKImageProvider extends WKChatBaseProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatItemImgBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    /** Where the image is: the sender's file while it is there, else the server's address of it. */
    public static String pathOf(WKImageContent content) {
        return !TextUtils.isEmpty(content.localPath) && new File(content.localPath).exists() ? content.localPath : ImageUrlConfig.getShowUrl(content.url);
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        View image = parentView.findViewById(com.chat.uikit.R.id.imageLayout);
        if (image == null || !(item.wkMsg.baseContentMsgModel instanceof WKImageContent)) return;
        ChatItemImgBinding b = ChatItemImgBinding.bind((View) image.getParent());
        WKImageContent content = (WKImageContent) item.wkMsg.baseContentMsgModel;
        b.progressTv.setVisibility(View.GONE);
        b.progressView.setVisibility(View.GONE);
        b.blurView.setVisibility(View.GONE);
        String path = pathOf(content);
        if (!TextUtils.isEmpty(path)) ImageLoader.getInstance().showImg(context, path, b.imageView);
        b.imageView.setOnClickListener(v -> onImageClick(this, item, position, b.imageView, v));
        if (context instanceof ChatActivity) ((ChatActivity) context).setMessageMenu(b.imageView, item);
    }

    /** A tap on the image: it shows full screen. */
    public static void onImageClick(WKImageProvider provider, ChatMsgItemEntity item, int position, com.chat.base.ui.components.FilterImageView imageView, View view) {
        Intent intent = new Intent(view.getContext(), PreviewNewImgActivity.class);
        intent.putExtra("path", pathOf((WKImageContent) item.wkMsg.baseContentMsgModel));
        intent.putExtra("channelId", item.wkMsg.channelID);
        intent.putExtra("channelType", item.wkMsg.channelType);
        view.getContext().startActivity(intent);
    }

    /** A command while images are shown in a popup: a revoked or deleted one of them closes it. */
    public static void onCmdReceived(ArrayList list, BasePopupView popup, WKImageProvider provider, WKCMD cmd) {
        if (cmd.paramJsonObject == null || popup == null) return;
        String id = cmd.paramJsonObject.optString("message_id");
        if (("messageRevoke".equals(cmd.cmdKey) || "messageDelete".equals(cmd.cmdKey)) && list.contains(id)) popup.dismiss();
    }
}
