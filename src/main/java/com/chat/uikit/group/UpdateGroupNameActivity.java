package com.chat.uikit.group;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.databinding.ActUpdateGroupNameLayoutBinding;
import com.chat.uikit.group.service.GroupService;

/** 改群名（extra channelId）：右上角保存或键盘完成键。 */
public class UpdateGroupNameActivity extends WKBaseActivity<ActUpdateGroupNameLayoutBinding> {
    String groupNo;

    @Override
    protected ActUpdateGroupNameLayoutBinding getViewBinding() {
        return ActUpdateGroupNameLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("群聊名称");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        return "保存";
    }

    @Override
    protected void rightButtonClick() {
        save();
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.nameEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        wkVBinding.nameEt.setSingleLine(true);
    }

    @Override
    protected void initListener() {
        wkVBinding.nameEt.setOnEditorActionListener(new UpdateGroupNameEditorListener(this, 0));
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
            if (code == 200) wkVBinding.nameEt.setText(group.name);
        });
    }

    private void save() {
        String name = wkVBinding.nameEt.getText() == null ? "" : wkVBinding.nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("群名称不能为空");
            return;
        }
        GroupService.getInstance().updateGroup(groupNo, "name", name, (code, msg) -> {
            if (code == 200) {
                EndpointManager.getInstance().invoke(GroupDetailActivity.REFRESH_INFO, groupNo);
                finish();
            } else showToast(msg);
        });
    }

    public static boolean onEditorAction(UpdateGroupNameActivity a, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            a.save();
            return true;
        }
        return false;
    }
}
