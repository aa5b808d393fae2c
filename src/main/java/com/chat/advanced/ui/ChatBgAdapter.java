package com.chat.advanced.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.advanced.AppResources;
import com.chat.advanced.entity.ChatBgEntity;
import com.chat.base.glide.ImageLoader;

/** Chat backgrounds: the cover, and a mark on the one in use. */
public class ChatBgAdapter extends BaseQuickAdapter<ChatBgEntity, BaseViewHolder> {

    String selectedUrl = "";

    public ChatBgAdapter() {
        super(AppResources.LayoutIds.item_chat_bg);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatBgEntity item) {
        ImageLoader.getInstance().showImg(getContext(), item.cover, (ImageView) holder.getView(AppResources.ViewIds.imageView));
        holder.getView(AppResources.ViewIds.selectedView).setVisibility(selectedUrl.equals(item.url) ? View.VISIBLE : View.GONE);
    }
}
