/*
 * Binds each robot menu entry to a list row. The row shows the entry's command and remark text
 * next to a size-30 avatar, and the avatar loads the robot_id as a personal channel. The size is
 * set on every bind, so rows reused by the list keep a consistent avatar size.
 */
package com.chat.uikit.robot;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.chat.uikit.robot.entity.WKRobotMenuEntity;
import com.xinbida.wukongim.entity.WKChannelType;

public class RobotMenuAdapter extends BaseQuickAdapter<WKRobotMenuEntity, BaseViewHolder> {
    public RobotMenuAdapter() {
        super(R.layout.item_robot_menu_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WKRobotMenuEntity item) {
        helper.setText(R.id.cmdTv, item.cmd);
        helper.setText(R.id.remarkTv, item.remark);
        AvatarView avatarView = helper.getView(R.id.avatarView);
        avatarView.setSize(30.0F);
        avatarView.showAvatar(item.robot_id, WKChannelType.PERSONAL);
    }
}
