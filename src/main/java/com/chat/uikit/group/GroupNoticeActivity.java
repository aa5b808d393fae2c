package com.chat.uikit.group;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.databinding.ActGroupNoticeLayoutBinding;
import com.chat.uikit.group.service.GroupService;

/** 群公告（extra channelId）：群主点“编辑”后可改，再点“完成”保存。 */
public class GroupNoticeActivity extends WKBaseActivity<ActGroupNoticeLayoutBinding> {
    String groupNo;
    boolean editing;
    private Button rightBtn;

    @Override
    protected ActGroupNoticeLayoutBinding getViewBinding() {
        return ActGroupNoticeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("群公告");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        this.rightBtn = rightBtn;
        return "编辑";
    }

    @Override
    protected void rightButtonClick() {
        if (!editing) new GroupNoticeCallback(this).onClick();
        else {
            String notice = wkVBinding.contentEt.getText() == null ? "" : wkVBinding.contentEt.getText().toString();
            GroupService.getInstance().updateGroup(groupNo, "notice", notice, new GroupNoticeCallback(this));
        }
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.contentEt.setEnabled(false);
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
            if (code != 200) return;
            wkVBinding.contentEt.setText(group.notice);
            // 只有群主能编辑：其他人看到底部的提示，没有编辑按钮。
            wkVBinding.bottomView.setVisibility(group.role == 1 ? View.GONE : View.VISIBLE);
            if (rightBtn != null) rightBtn.setVisibility(group.role == 1 ? View.VISIBLE : View.GONE);
        });
    }

    public static void onMenuItemClick(GroupNoticeActivity a) {
        a.editing = true;
        a.wkVBinding.contentEt.setEnabled(true);
        a.wkVBinding.contentEt.requestFocus();
        if (a.rightBtn != null) a.rightBtn.setText("完成");
    }

    public static void onRequestResult(GroupNoticeActivity a, int code, String msg) {
        if (code == 200) {
            EndpointManager.getInstance().invoke(GroupDetailActivity.REFRESH_INFO, a.groupNo);
            a.showToast("已发布");
            a.finish();
        } else a.showToast(msg);
    }
}
