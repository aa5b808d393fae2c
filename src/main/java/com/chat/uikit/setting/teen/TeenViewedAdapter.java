/*
 * Grid adapter for teen videos, using the item_teen_viewed layout: each item's title goes into
 * tvName, and its cover, loaded with ImageLoader from item.img, goes into ivCover with rounded
 * corners.
 */
package com.chat.uikit.setting.teen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.glide.ImageLoader;
import com.chat.uikit.AppResources;

import java.util.List;

public class TeenViewedAdapter extends BaseQuickAdapter<video.TeenVideoItem, BaseViewHolder> {

    public TeenViewedAdapter(@Nullable List<video.TeenVideoItem> data) {
        super(AppResources.LayoutRes2.item_teen_viewed, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, video.TeenVideoItem item) {
        holder.setText(AppResources.IdRes.tvName, item.title);
        RoundCornerImageView ivCover = holder.findView(AppResources.IdRes.ivCover);
        // The radius of 12 is set on every bind, so recycled views keep the same corners.
        ivCover.setCornerRadius(12);
        ImageLoader.getInstance().showImg(getContext(), item.img, ivCover);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only delegates; binding is done in convert.
        super.onBindViewHolder(holder, position);
    }
}
