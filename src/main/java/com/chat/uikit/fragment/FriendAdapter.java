package com.chat.uikit.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKChannel;

/** Friend rows of the contacts page: avatar and the remark, else the name. */
public class FriendAdapter extends BaseQuickAdapter<WKChannel, BaseViewHolder> {

    public FriendAdapter() {
        super(AppResources.LayoutRes2.item_contacts_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WKChannel channel) {
        holder.setText(AppResources.IdRes.nameTv, TextUtils.isEmpty(channel.channelRemark) ? channel.channelName : channel.channelRemark);
        holder.setGone(AppResources.IdRes.pyTv, true);
        holder.setGone(AppResources.IdRes.checkBox, true);
        ((AvatarView) holder.getView(AppResources.IdRes.avatarView)).showAvatar(channel);
    }
}
