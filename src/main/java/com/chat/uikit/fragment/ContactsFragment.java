package com.chat.uikit.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.R;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.contacts.department.DepartmentMembersActivity;
import com.chat.uikit.contacts.service.DepartmentModel;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.FragContactsLayoutBinding;
import com.chat.uikit.databinding.ItemContactsHeaderLayoutBinding;
import com.chat.uikit.enity.Department;
import com.chat.uikit.group.SavedGroupsActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：最上面「新的朋友」（角标是没看过的好友申请数，有新申请时即刻加上）和「保存的群聊」，其下公司一级部门（点开部门成员），下方好友（IM 的个人频道，follow 1、status 1；点开聊天）。
 * 下拉时重新同步好友和部门；好友频道资料有变时刷新。
 */
public class ContactsFragment extends WKBaseFragment<FragContactsLayoutBinding> {
    private static final String KEY = "contacts_fragment";
    private FriendAdapter friendAdapter;
    private DepartmentAdapter departmentAdapter;
    private TextView departmentTitle;
    private ItemContactsHeaderLayoutBinding newFriendsRow;

    @Override
    protected FragContactsLayoutBinding getViewBinding() {
        return FragContactsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.titleTextView.setText(R.string.tab_contacts);
        wkVBinding.quickSideBarView.setVisibility(View.GONE);
        wkVBinding.quickSideBarTipsView.setVisibility(View.GONE);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        friendAdapter = new FriendAdapter();
        initAdapter(wkVBinding.recyclerView, friendAdapter);

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        newFriendsRow = headerRow(header, R.string.contacts_new_friends, NewFriendsActivity.class);
        headerRow(header, R.string.contacts_saved_groups, SavedGroupsActivity.class);
        departmentTitle = new TextView(getContext());
        departmentTitle.setText(R.string.contacts_departments);
        departmentTitle.setPadding(24, 12, 24, 12);
        header.addView(departmentTitle);
        RecyclerView departmentRecycle = new RecyclerView(requireContext());
        departmentRecycle.setNestedScrollingEnabled(false);
        departmentAdapter = new DepartmentAdapter();
        initAdapter(departmentRecycle, departmentAdapter);
        header.addView(departmentRecycle);
        friendAdapter.addHeaderView(header);
    }

    @Override
    protected void initListener() {
        friendAdapter.setOnItemClickListener((adapter, view, position) ->
                SingleClickUtil.determineTriggerSingleClick(view, v -> handleItemViewClick(position, v, adapter, this)));
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> openDepartment(departmentAdapter.getItem(position)));
        wkVBinding.searchIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), com.chat.uikit.search.SearchAllActivity.class)));
        wkVBinding.rightIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), com.chat.uikit.search.AddFriendsActivity.class)));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> syncContacts());
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo(KEY, new com.chat.advanced.ui.RefreshChannelDispatcher(this, 2));
        WKIM.getInstance().getCmdManager().addCmdListener(KEY, cmd -> {
            if ("friendRequest".equals(cmd.cmdKey)) refreshApplyCount();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshApplyCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WKIM.getInstance().getCmdManager().removeCmdListener(KEY);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo(KEY);
    }

    /** A row above the departments: its title, opening screen on a tap. */
    private ItemContactsHeaderLayoutBinding headerRow(LinearLayout header, int title, Class<?> screen) {
        ItemContactsHeaderLayoutBinding row = ItemContactsHeaderLayoutBinding.inflate(getLayoutInflater(), header, true);
        row.imageView.setImageResource(R.drawable.tab_icon);
        row.nameTv.setText(title);
        row.avatarView.setVisibility(View.GONE);
        row.msgCountTv.setCount(0);
        row.dotIv.setVisibility(View.GONE);
        row.getRoot().setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
        return row;
    }

    /** The badge of 新的朋友: the pending friend requests not seen yet. */
    private void refreshApplyCount() {
        FriendModel.getInstance().getApplies((code, msg, list) -> {
            int count = FriendModel.getInstance().unseenApplyCount(list);
            newFriendsRow.msgCountTv.setCount(count);
            newFriendsRow.dotIv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initData() {
        refreshContacts(this);
    }

    /** Friends and departments again from the server; the list is redrawn when both have answered. */
    private void syncContacts() {
        int[] left = {2};
        Runnable done = () -> {
            if (--left[0] > 0 || wkVBinding == null) return;
            wkVBinding.refreshLayout.finishRefresh();
            refreshContacts(this);
        };
        FriendModel.getInstance().asyncAllFriendsOnce((code, msg) -> done.run());
        DepartmentModel.getInstance().asyncDepartments((code, msg) -> done.run());
    }

    /** The department's members and sub-departments, as DepartmentMembersActivity opens a sub-department. */
    private void openDepartment(Department department) {
        if (department == null) return;
        Intent intent = new Intent(getActivity(), DepartmentMembersActivity.class);
        intent.putExtra("dept_id", department.getDeptId());
        intent.putExtra("level", department.getLevel());
        intent.putExtra("name", department.getName());
        startActivity(intent);
    }

    private void openChat(WKChannel channel) {
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(getActivity(), channel.channelID, WKChannelType.PERSONAL, 0, false));
    }

    /** Top-level departments (level 1) of the company, from memory or else from storage. */
    private static List<Department> topDepartments() {
        DepartmentModel model = DepartmentModel.getInstance();
        List<Department> all = model.departments == null || model.departments.isEmpty() ? model.getDepartmentsFromDB() : model.departments;
        List<Department> top = new ArrayList<>();
        for (Department d : all) if (d.getLevel() == 1) top.add(d);
        return top;
    }

    public static void refreshContacts(ContactsFragment fragment) {
        if (fragment.friendAdapter == null) return;
        List<Department> departments = topDepartments();
        fragment.departmentAdapter.setList(departments);
        fragment.departmentTitle.setVisibility(departments.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.friendAdapter.setList(WKIM.getInstance().getChannelManager().getWithFollowAndStatus(WKChannelType.PERSONAL, 1, 1));
    }

    /** A personal channel changed (a friend added, renamed, removed): the list is read again. */
    public static void handleRefreshChannel(ContactsFragment fragment, WKChannel channel, boolean isEnd) {
        if (channel.channelType == WKChannelType.PERSONAL && fragment.wkVBinding != null) {
            fragment.wkVBinding.recyclerView.post(() -> refreshContacts(fragment));
        }
    }

    /** A tapped friend opens the chat with them. */
    public static void handleItemViewClick(int index, View view, BaseQuickAdapter adapter, ContactsFragment fragment) {
        WKChannel channel = (WKChannel) adapter.getItem(index);
        if (channel != null) fragment.openChat(channel);
    }
}
