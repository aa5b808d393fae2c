package com.chat.uikit.group;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.databinding.ActUpdateGroupRemarkLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.xinbida.wukongim.entity.WKChannelType;

/** 群备注（extra channelId），只自己可见；点群名把群名填进备注。 */
public class WKSetGroupRemarkActivity extends WKBaseActivity<ActUpdateGroupRemarkLayoutBinding> {
    String groupNo;

    @Override
    protected ActUpdateGroupRemarkLayoutBinding getViewBinding() {
        return ActUpdateGroupRemarkLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("备注");
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.avatarView.showAvatar(groupNo, WKChannelType.GROUP);
    }

    @Override
    protected void initListener() {
        wkVBinding.enter.setOnClickListener(new WKSetGroupRemarkClickListener(this, 0));
        wkVBinding.saveBtn.setOnClickListener(new WKSetGroupRemarkClickListener(this, 1));
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
            if (code != 200) return;
            wkVBinding.groupNameTv.setText(group.name);
            wkVBinding.remarkEt.setText(group.remark);
        });
    }

    public static void onFirstViewClick(WKSetGroupRemarkActivity a, View view) {
        a.wkVBinding.remarkEt.setText(a.wkVBinding.groupNameTv.getText());
    }

    public static void onSecondViewClick(WKSetGroupRemarkActivity a, View view) {
        String remark = a.wkVBinding.remarkEt.getText() == null ? "" : a.wkVBinding.remarkEt.getText().toString().trim();
        GroupService.getInstance().updateSetting(a.groupNo, "remark", remark, new GroupActivityCallback(a, 1));
    }

    public static void onRemarkResult(WKSetGroupRemarkActivity a, int code, String msg) {
        if (code == 200) {
            EndpointManager.getInstance().invoke(GroupDetailActivity.REFRESH_INFO, a.groupNo);
            a.finish();
        } else a.showToast(msg);
    }
}
