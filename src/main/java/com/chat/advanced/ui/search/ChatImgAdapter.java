package com.chat.advanced.ui.search;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.advanced.AppResources;
import com.chat.advanced.entity.ChatImgEntity;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.glide.ImageLoader;

/** Month headers and the images under them. */
public class ChatImgAdapter extends BaseMultiItemQuickAdapter<ChatImgEntity, BaseViewHolder> {

    public ChatImgAdapter() {
        addItemType(0, AppResources.LayoutIds.item_search_chat_img_date_layout);
        addItemType(1, AppResources.LayoutIds.item_search_chat_img_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatImgEntity item) {
        if (item.getItemType() == 0) {
            holder.setText(AppResources.ViewIds.dateTv, item.date);
        } else {
            ImageView image = holder.getView(AppResources.ViewIds.imageView);
            String url = ImageUrlConfig.getShowUrl(item.url);
            image.setTag(AppResources.ViewIds.imageView, url);
            ImageLoader.getInstance().showImg(getContext(), url, image);
        }
    }
}
