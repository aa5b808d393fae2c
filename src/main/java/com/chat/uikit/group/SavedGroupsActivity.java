package com.chat.uikit.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.databinding.ActCommonListLayoutBinding;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.group.service.GroupService;
import com.xinbida.wukongim.entity.WKChannelType;

/** 保存到通讯录的群聊；点一个群打开它的聊天。 */
public class SavedGroupsActivity extends WKBaseActivity<ActCommonListLayoutBinding> {
    private final Adapter adapter = new Adapter();

    @Override
    protected ActCommonListLayoutBinding getViewBinding() {
        return ActCommonListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("保存的群聊");
    }

    @Override
    protected void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemChildClickListener(new GroupActivityCallback(this, 0));
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getSavedGroups((code, msg, list) -> {
            if (code != 200) showToast(msg);
            adapter.setList(list);
            wkVBinding.nodataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    public static void onGroupItemChildClick(SavedGroupsActivity a, BaseQuickAdapter adapter, View view, int position) {
        GroupEntity group = (GroupEntity) adapter.getItem(position);
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(a, group.group_no, WKChannelType.GROUP, 0L, false));
    }

    static final class Adapter extends BaseQuickAdapter<GroupEntity, BaseViewHolder> {
        Adapter() {
            super(R.layout.item_group_layout);
            addChildClickViewIds(R.id.contentLayout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GroupEntity group) {
            holder.setText(R.id.nameTv, group.name);
            AvatarView avatarView = holder.getView(R.id.avatarView);
            avatarView.showAvatar(group.group_no, WKChannelType.GROUP);
        }
    }
}
