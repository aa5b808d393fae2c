package com.chat.uikit.group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.databinding.ActGroupDetailLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.chat.uikit.user.UserDetailActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

/**
 * 群详情（extra channelId）：成员、群名、头像、二维码、公告、备注、消息设置、我的群昵称、清空记录、退出，
 * 以及免打扰/置顶/保存到通讯录/显示昵称/全员禁言/回执六个开关；高级模块的聊天背景、消息提醒两行（它的消息回执一行不显示，群的回执开关代之）。各回调经 GroupDetailClickListener 与 GroupDetailCallback 分派。
 */
public class GroupDetailActivity extends WKBaseActivity<ActGroupDetailLayoutBinding> {
    /** 成员增删后刷新成员、群资料改后刷新资料的端点。 */
    public static final String REFRESH_MEMBERS = "refresh_group_members";
    public static final String REFRESH_INFO = "refresh_group_info";
    private static final String[] SWITCH_KEYS = {"mute", "top", "save", "show_nick", "forbidden", "receipt"};

    String groupNo;
    GroupEntity group;
    private GroupMemberAdapter adapter;
    private SwitchView[] switches;

    @Override
    protected ActGroupDetailLayoutBinding getViewBinding() {
        return ActGroupDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        groupNo = getIntent().getStringExtra("channelId");
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("聊天信息");
    }

    @Override
    protected void initView() {
        adapter = new GroupMemberAdapter();
        wkVBinding.membersRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        wkVBinding.membersRecyclerView.setAdapter(adapter);
        switches = new SwitchView[]{wkVBinding.muteSwitch, wkVBinding.topSwitch, wkVBinding.saveSwitch,
                wkVBinding.showNickSwitch, wkVBinding.forbiddenSwitch, wkVBinding.receiptSwitch};
        com.chat.uikit.chat.ChatPersonalActivity.addModuleRows(this, groupNo, WKChannelType.GROUP,
                wkVBinding.groupChatBgLayout, wkVBinding.msgRemindLayout, wkVBinding.msgReceiptLayout);
    }

    @Override
    protected void initListener() {
        View[] clicks = {wkVBinding.allMembersLayout, wkVBinding.groupNameLayout, wkVBinding.groupAvatarLayout,
                wkVBinding.groupQrLayout, wkVBinding.noticeLayout, wkVBinding.remarkLayout, wkVBinding.msgSettingsLayout,
                wkVBinding.inGroupNameLayout, wkVBinding.clearMsgLayout, wkVBinding.exitBtn, wkVBinding.deleteMemberLayout,
                wkVBinding.sendMsgBtn};
        for (int i = 0; i < clicks.length; i++) clicks[i].setOnClickListener(new GroupDetailClickListener(this, i));
        for (int i = 0; i < switches.length; i++) switches[i].setOnCheckedChangeListener(new GroupDetailCallback(this, i + 2));
        // The members' count: the search of the members (the advanced module's chat_search_members).
        wkVBinding.memberCountTv.setTag(new ChatViewMenu(this, groupNo, WKChannelType.GROUP, 0L, false));
        wkVBinding.memberCountTv.setOnClickListener(new com.chat.advanced.ViewClickRouter(0));
        adapter.setOnItemChildClickListener(new GroupDetailCallback(this, 0));
        EndpointManager.getInstance().setMethod(REFRESH_MEMBERS, new GroupDetailCallback(this, 0));
        EndpointManager.getInstance().setMethod(REFRESH_INFO, new GroupDetailCallback(this, 13));
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("group_detail", new GroupRefreshChannelListener(this, 0));
    }

    @Override
    protected void initData() {
        loadInfo();
        GroupService.getInstance().getMembers(groupNo, new GroupDetailCallback(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().remove(REFRESH_MEMBERS);
        EndpointManager.getInstance().remove(REFRESH_INFO);
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("group_detail");
    }

    private void loadInfo() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, entity) -> {
            if (code != 200) {
                showToast(msg);
                return;
            }
            group = entity;
            wkVBinding.groupNameTv.setText(entity.name);
            wkVBinding.noticeTv.setText(TextUtils.isEmpty(entity.notice) ? "未设置" : entity.notice);
            wkVBinding.remarkTv.setText(entity.remark);
            wkVBinding.inGroupNameTv.setText(entity.nickname);
            int[] values = {entity.mute, entity.top, entity.save, entity.show_nick, entity.forbidden, entity.receipt};
            for (int i = 0; i < switches.length; i++) switches[i].setChecked(values[i] == 1);
            // 全员禁言与移除成员只给群主。
            ((View) wkVBinding.forbiddenSwitch.getParent()).setVisibility(entity.role == 1 ? View.VISIBLE : View.GONE);
            wkVBinding.deleteMemberLayout.setVisibility(entity.role == 1 ? View.VISIBLE : View.GONE);
        });
    }

    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("channelId", groupNo);
        startActivity(intent);
    }

    public static void onFirstViewClick(GroupDetailActivity a, View view) {
        a.open(WKAllMembersActivity.class);
    }

    public static void onSecondViewClick(GroupDetailActivity a, View view) {
        a.open(UpdateGroupNameActivity.class);
    }

    public static void onThirdViewClick(GroupDetailActivity a, View view) {
        a.open(GroupAvatarActivity.class);
    }

    public static void onFourthViewClick(GroupDetailActivity a, View view) {
        a.open(GroupQrActivity.class);
    }

    public static void onFifthViewClick(GroupDetailActivity a, View view) {
        a.open(GroupNoticeActivity.class);
    }

    public static void onSixthViewClick(GroupDetailActivity a, View view) {
        a.open(WKSetGroupRemarkActivity.class);
    }

    public static void onSeventhViewClick(GroupDetailActivity a, View view) {
        a.open(MsgNoticeSettingsActivity.class);
    }

    public static void onEighthViewClick(GroupDetailActivity a, View view) {
        WKDialogUtils.getInstance().showInputDialog(a, "我在本群的昵称", a.wkVBinding.inGroupNameTv.getText().toString(), new GroupDetailCallback(a, 0));
    }

    public static void onNinthViewClick(GroupDetailActivity a, View view) {
        WKDialogUtils.getInstance().showDialog(a, "", "确定清空本群的聊天记录吗？", true, "取消", "清空", 0, 0, new GroupDetailCallback(a, 0));
    }

    public static void onTenthViewClick(GroupDetailActivity a, View view) {
        WKDialogUtils.getInstance().showDialog(a, "", "删除并退出后，将不再接收此群聊信息", true, "取消", "确定", 0, 0, new GroupDetailCallback(a, 1));
    }

    public static void onEleventhViewClick(GroupDetailActivity a, View view) {
        a.open(DeleteGroupMemberActivity.class);
    }

    public static void onTwelfthViewClick(GroupDetailActivity a, View view) {
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(a, a.groupNo, WKChannelType.GROUP, 0L, false));
    }

    private static void onSwitch(GroupDetailActivity a, int index, boolean checked) {
        if (index == 4) {
            GroupService.getInstance().updateGroup(a.groupNo, SWITCH_KEYS[index], checked ? 1 : 0, new GroupDetailCallback(a, 1));
        } else {
            GroupService.getInstance().updateSetting(a.groupNo, SWITCH_KEYS[index], checked ? 1 : 0, new GroupDetailCallback(a, 1));
        }
    }

    public static void onFirstSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 0, checked);
    }

    public static void onSecondSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 1, checked);
    }

    public static void onThirdSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 2, checked);
    }

    public static void onFourthSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 3, checked);
    }

    public static void onFifthSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 4, checked);
    }

    public static void onSixthSwitchChanged(GroupDetailActivity a, SwitchView view, boolean checked) {
        onSwitch(a, 5, checked);
    }

    /** 清空聊天记录框：1 为确定。 */
    public static void onFirstDialogClick(GroupDetailActivity a, int index) {
        if (index == 1) {
            WKIM.getInstance().getMsgManager().clearWithChannel(a.groupNo, WKChannelType.GROUP);
            a.showToast("已清空");
        }
    }

    /** 退出群框：1 为确定。 */
    public static void onSecondDialogClick(GroupDetailActivity a, int index) {
        if (index == 1) GroupService.getInstance().exitGroup(a.groupNo, new GroupDetailCallback(a, 0));
    }

    /** 开关的结果：失败时提示；都按服务端重新取群资料（开关随之显示并存进 IM 的群频道，聊天随之生效）。 */
    public static void onFirstRequestResult(GroupDetailActivity a, int code, String msg) {
        if (code != 200) a.showToast(msg);
        a.loadInfo();
    }

    /** 退出群的结果：成功则关闭。 */
    public static void onSecondRequestResult(GroupDetailActivity a, int code, String msg) {
        if (code == 200) a.finish();
        else a.showToast(msg);
    }

    public static Object onFirstEndpointInvoke(GroupDetailActivity a, Object param) {
        if (a.groupNo.equals(param)) GroupService.getInstance().getMembers(a.groupNo, new GroupDetailCallback(a, 0));
        return null;
    }

    public static Object onSecondEndpointInvoke(GroupDetailActivity a, Object param) {
        if (a.groupNo.equals(param)) a.loadInfo();
        return null;
    }

    /** 我的群昵称输入框的结果。 */
    public static void onInputResult(GroupDetailActivity a, String text) {
        GroupService.getInstance().updateSetting(a.groupNo, "nickname", text, (code, msg) -> {
            if (code == 200) {
                a.wkVBinding.inGroupNameTv.setText(text);
                GroupService.getInstance().getMembers(a.groupNo, new GroupDetailCallback(a, 0));
            } else a.showToast(msg);
        });
    }

    public static void onMemberItemChildClick(GroupDetailActivity a, BaseQuickAdapter adapter, View view, int position) {
        WKChannelMember member = (WKChannelMember) adapter.getItem(position);
        Intent intent = new Intent(a, UserDetailActivity.class);
        intent.putExtra("uid", member.memberUID);
        intent.putExtra("groupID", a.groupNo);
        a.startActivity(intent);
    }

    public static void onMembersLoaded(GroupDetailActivity a, List list, boolean hasMore) {
        a.adapter.setList((List<WKChannelMember>) list);
        a.wkVBinding.memberCountTv.setText("全部群成员(" + list.size() + ")");
    }

    public static void onChannelRefresh(GroupDetailActivity a, WKChannel channel, boolean isEnd) {
        if (channel.channelType == WKChannelType.GROUP && a.groupNo.equals(channel.channelID)) {
            a.wkVBinding.groupNameTv.setText(channel.channelName);
        }
    }
}
