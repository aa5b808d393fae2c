package com.chat.uikit.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActUserDetailLayoutBinding;
import com.chat.uikit.group.ForbiddenTimeSelectActivity;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户资料（extras uid，从群里打开时还有 groupId）：名字、备注、号码；是好友时发消息，否则加好友。
 * 长按名字弹出菜单：设置备注、删除好友。
 */
public class UserDetailActivity extends WKBaseActivity<ActUserDetailLayoutBinding> {
    String uid;
    String groupId;
    JSONObject user;

    @Override
    protected ActUserDetailLayoutBinding getViewBinding() {
        return ActUserDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        uid = getIntent().getStringExtra("uid");
        groupId = getIntent().getStringExtra("groupID");
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("详细资料");
    }

    @Override
    protected void initView() {
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.avatarView.showAvatar(uid, WKChannelType.PERSONAL);
        wkVBinding.ampsNativeNormalLayout.setVisibility(View.GONE);
        boolean inGroup = !TextUtils.isEmpty(groupId);
        wkVBinding.forbiddenLayout.setVisibility(inGroup && !isMe() ? View.VISIBLE : View.GONE);
        for (View v : new View[]{wkVBinding.applyBtn, wkVBinding.sendMsgBtn, wkVBinding.deleteLayout, wkVBinding.inGroupNameLayout,
                wkVBinding.joinGroupWayLayout, wkVBinding.fromLayout, wkVBinding.pushBlackLayout, wkVBinding.complaintLayout,
                wkVBinding.identityLayout, wkVBinding.nickNameLayout, wkVBinding.otherLayout}) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> load());
        wkVBinding.appIdNumTv.setOnClickListener(UserDetailActivity::onNumberClick);
        wkVBinding.remarkLayout.setOnClickListener(UserDetailActivity::onClickDefault);
        wkVBinding.applyBtn.setOnClickListener(v -> FriendModel.getInstance().applyAddFriend(uid,
                "我是" + UserConfigManager.getInstance().getUserInfo().name, (code, msg) -> showToast(code == 200 ? "好友申请已发送" : msg)));
        wkVBinding.sendMsgBtn.setOnClickListener(v -> HideEndAction.getInstance().startChatActivity(
                new ChatViewMenu(this, uid, WKChannelType.PERSONAL, 0L, false)));
        wkVBinding.deleteLayout.setOnClickListener(v -> onPopupMenuClick(this, v, "delete"));
        wkVBinding.forbiddenLayout.setOnClickListener(v -> startActivity(new Intent(this, ForbiddenTimeSelectActivity.class)
                .putExtra("channelId", groupId).putExtra("uid", uid)));
    }

    @Override
    protected void initData() {
        load();
    }

    private boolean isMe() {
        return uid != null && uid.equals(UserConfigManager.getInstance().getUid());
    }

    private void load() {
        FriendModel.getInstance().getUserInfo(uid, groupId, (code, msg, info) -> {
            wkVBinding.refreshLayout.finishRefresh();
            if (code != 200) {
                showToast(msg);
                return;
            }
            user = info;
            String remark = info.getString("remark");
            boolean friend = info.getIntValue("follow") == 1;
            wkVBinding.nameTv.setText(TextUtils.isEmpty(remark) ? info.getString("name") : remark);
            wkVBinding.nickNameLayout.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
            wkVBinding.nickNameTv.setText(info.getString("name"));
            wkVBinding.appIdNumTv.setText(info.getString("short_no"));
            String nickname = info.getString("nickname");
            wkVBinding.inGroupNameLayout.setVisibility(TextUtils.isEmpty(nickname) ? View.GONE : View.VISIBLE);
            wkVBinding.inGroupNameTv.setText(nickname);
            wkVBinding.sendMsgBtn.setVisibility(friend || isMe() ? View.VISIBLE : View.GONE);
            wkVBinding.applyBtn.setVisibility(!friend && !isMe() ? View.VISIBLE : View.GONE);
            wkVBinding.remarkLayout.setVisibility(friend ? View.VISIBLE : View.GONE);
            wkVBinding.deleteLayout.setVisibility(friend ? View.VISIBLE : View.GONE);
            List<PopupMenuItem> items = new ArrayList<>();
            if (friend) {
                items.add(new PopupMenuItem("设置备注", 0, () -> onPopupMenuClick(this, wkVBinding.nameTv, "remark")));
                items.add(new PopupMenuItem("删除好友", 0, () -> onPopupMenuClick(this, wkVBinding.nameTv, "delete")));
            }
            WKDialogUtils.getInstance().setViewLongClickPopup(wkVBinding.nameTv, items);
        });
    }

    /** 复制号码（点号码）。 */
    public static void onNumberClick(View view) {
        String text = ((TextView) view).getText().toString();
        if (text.isEmpty()) return;
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("号码", text));
        ((UserDetailActivity) view.getContext()).showToast("已复制");
    }

    /** 点备注一行：改备注。 */
    public static void onClickDefault(View view) {
        UserDetailActivity a = (UserDetailActivity) view.getContext();
        onPopupMenuClick(a, view, "remark");
    }

    /** 菜单项：remark 设置备注，delete 删除好友（先确认）。 */
    public static void onPopupMenuClick(UserDetailActivity a, View view, String action) {
        if ("remark".equals(action)) {
            String remark = a.user == null ? "" : a.user.getString("remark");
            WKDialogUtils.getInstance().showInputDialog(a, "设置备注", remark, text ->
                    FriendModel.getInstance().setRemark(a.uid, text.trim(), (code, msg) -> {
                        if (code == 200) a.load();
                        else a.showToast(msg);
                    }));
        } else if ("delete".equals(action)) {
            WKDialogUtils.getInstance().showDialog(a, "删除好友", "将联系人删除，同时删除与该联系人的聊天记录", true, "取消", "删除", 0, 0, index -> {
                if (index != 1) return;
                FriendModel.getInstance().deleteFriend(a.uid, (code, msg) -> {
                    if (code == 200) {
                        a.showToast("已删除");
                        a.finish();
                    } else a.showToast(msg);
                });
            });
        }
    }
}
