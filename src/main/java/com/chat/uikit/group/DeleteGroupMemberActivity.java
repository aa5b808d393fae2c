package com.chat.uikit.group;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.CheckBox;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ActDeleteMemberLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/** 群主移除成员（extra channelId）：勾选成员（上方列出已选，点一下取消），右上角删除。 */
public class DeleteGroupMemberActivity extends WKBaseActivity<ActDeleteMemberLayoutBinding> {
    String groupNo;
    final List<WKChannelMember> selected = new ArrayList<>();
    private final MemberAdapter adapter = new MemberAdapter(selected);
    private final SelectedAdapter selectedAdapter = new SelectedAdapter();
    private Button rightBtn;

    @Override
    protected ActDeleteMemberLayoutBinding getViewBinding() {
        return ActDeleteMemberLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("删除成员");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        this.rightBtn = rightBtn;
        return "删除";
    }

    @Override
    protected void rightButtonClick() {
        if (selected.isEmpty()) {
            showToast("请选择要删除的成员");
            return;
        }
        List<String> uids = new ArrayList<>();
        for (WKChannelMember m : selected) uids.add(m.memberUID);
        GroupService.getInstance().deleteMembers(groupNo, uids, new DeleteGroupMemberCallback(this, 0));
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        initAdapter(wkVBinding.recyclerView, adapter);
        wkVBinding.selectUserRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        wkVBinding.selectUserRecyclerView.setAdapter(selectedAdapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new DeleteGroupMemberCallback(this, 0));
        selectedAdapter.setOnItemClickListener(new DeleteGroupMemberCallback(this, 1));
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getMembers(groupNo, new DeleteGroupMemberCallback(this, 0));
    }

    private void refreshSelection() {
        selectedAdapter.setList(new ArrayList<>(selected));
        adapter.notifyDataSetChanged();
        if (rightBtn != null) rightBtn.setText(selected.isEmpty() ? "删除" : "删除(" + selected.size() + ")");
    }

    public static void onMemberItemClick(DeleteGroupMemberActivity a, BaseQuickAdapter adapter, View view, int position) {
        WKChannelMember member = (WKChannelMember) adapter.getItem(position);
        if (!a.selected.remove(member)) a.selected.add(member);
        a.refreshSelection();
    }

    public static void onSelectedMemberItemClick(DeleteGroupMemberActivity a, BaseQuickAdapter adapter, View view, int position) {
        a.selected.remove((WKChannelMember) adapter.getItem(position));
        a.refreshSelection();
    }

    public static void onDeleteResult(DeleteGroupMemberActivity a, int code, String msg) {
        if (code == 200) {
            EndpointManager.getInstance().invoke(GroupDetailActivity.REFRESH_MEMBERS, a.groupNo);
            a.showToast("已删除");
            a.finish();
        } else a.showToast(msg);
    }

    /** 群主不在可删列表里。 */
    public static void onMembersLoaded(DeleteGroupMemberActivity a, List list, boolean hasMore) {
        List<WKChannelMember> members = new ArrayList<>();
        for (Object o : list) if (((WKChannelMember) o).role != 1) members.add((WKChannelMember) o);
        a.adapter.setList(members);
    }

    static final class MemberAdapter extends BaseQuickAdapter<WKChannelMember, BaseViewHolder> {
        private final List<WKChannelMember> selected;

        MemberAdapter(List<WKChannelMember> selected) {
            super(R.layout.item_delete_group_member_layout);
            this.selected = selected;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WKChannelMember member) {
            holder.setText(R.id.nameTv, member.memberName);
            CheckBox checkBox = holder.getView(R.id.checkBox);
            checkBox.setChecked(selected.contains(member), false);
            AvatarView avatarView = holder.getView(R.id.avatarView);
            avatarView.showAvatar(member.memberUID, WKChannelType.PERSONAL);
        }
    }

    static final class SelectedAdapter extends BaseQuickAdapter<WKChannelMember, BaseViewHolder> {
        SelectedAdapter() {
            super(R.layout.item_choose_remind_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, WKChannelMember member) {
            holder.setText(R.id.nameTv, member.memberName);
            AvatarView avatarView = holder.getView(R.id.avatarView);
            avatarView.showAvatar(member.memberUID, WKChannelType.PERSONAL);
        }
    }
}
