package com.chat.advanced.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.advanced.AppResources;
import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.base.ui.components.AvatarView;
import com.xinbida.wukongim.entity.WKChannelType;

/** The members of a read receipt: avatar and name. */
public class MsgReadDetailAdapter extends BaseQuickAdapter<MsgReadDetailEntity, BaseViewHolder> {

    public MsgReadDetailAdapter() {
        super(AppResources.LayoutIds.item_msg_read_detail_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgReadDetailEntity item) {
        ((AvatarView) holder.getView(AppResources.ViewIds.avatarView)).showAvatar(item.uid, WKChannelType.PERSONAL);
        holder.setText(AppResources.ViewIds.nameTv, item.name);
    }
}
