package com.chat.uikit.group;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

/** 群成员行：头像与名字；群主带标记。 */
public class GroupMemberAdapter extends BaseQuickAdapter<WKChannelMember, BaseViewHolder> {
    public GroupMemberAdapter() {
        super(R.layout.item_group_member_layout);
        addChildClickViewIds(R.id.avatarView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WKChannelMember member) {
        holder.setText(R.id.nameTv, member.memberName);
        holder.setGone(R.id.handlerIv, member.role != 1);
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.showAvatar(member.memberUID, WKChannelType.PERSONAL);
    }
}
