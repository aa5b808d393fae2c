package com.chat.advanced.ui.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.advanced.AppResources;
import com.chat.base.ui.components.AvatarView;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

/** Group members found: avatar and name. */
public class SearchAllMembersAdapter extends BaseQuickAdapter<WKChannelMember, BaseViewHolder> {

    public SearchAllMembersAdapter() {
        super(AppResources.LayoutIds.item_search_all_members_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WKChannelMember item) {
        ((AvatarView) holder.getView(AppResources.ViewIds.avatarView)).showAvatar(item.memberUID, WKChannelType.PERSONAL);
        holder.setText(AppResources.ViewIds.nameTv, item.memberName);
    }
}
