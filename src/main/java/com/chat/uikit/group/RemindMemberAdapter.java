package com.chat.uikit.group;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

/** @ 提醒时可选的群成员。 */
public class RemindMemberAdapter extends BaseQuickAdapter<WKChannelMember, BaseViewHolder> {
    public RemindMemberAdapter() {
        super(R.layout.item_choose_remind_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WKChannelMember member) {
        holder.setText(R.id.nameTv, member.memberName);
        AvatarView avatarView = holder.getView(R.id.avatarView);
        avatarView.showAvatar(member.memberUID, WKChannelType.PERSONAL);
    }

    /** refresh：换成这批成员；否则接在后面。 */
    public static void onMembersLoaded(RemindMemberAdapter adapter, boolean refresh, List list, boolean hasMore) {
        if (refresh) adapter.setList((List<WKChannelMember>) list);
        else adapter.addData((List<WKChannelMember>) list);
    }
}
