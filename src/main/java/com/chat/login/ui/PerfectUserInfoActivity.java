package com.chat.login.ui;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.databinding.ActPerfectUserInfoLayoutBinding;
import com.chat.login.service.LoginRepository;
import com.xinbida.wukongim.entity.WKChannelType;

/**
 * 已登录但没有名字的用户在这里填写名字，保存后进入应用。
 */
public class PerfectUserInfoActivity extends WKBaseActivity<ActPerfectUserInfoLayoutBinding> {

    @Override
    public ActPerfectUserInfoLayoutBinding getViewBinding() {
        return ActPerfectUserInfoLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("完善个人信息");
    }

    @Override
    public void initView() {
        wkVBinding.avatarView.showAvatar(UserConfigManager.getInstance().getUid(), WKChannelType.PERSONAL);
    }

    @Override
    public void initListener() {
        wkVBinding.sureBtn.setOnClickListener(view -> {
            String name = wkVBinding.nameEt.getText().toString().trim();
            if (name.isEmpty()) {
                showToast("请输入名字");
                return;
            }
            showLoading("");
            LoginRepository.getInstance().updateName(name, (code, msg) -> {
                dismissLoading();
                if (code != 200) {
                    showToast(msg);
                    return;
                }
                UserInfoEntity user = UserConfigManager.getInstance().getUserInfo();
                user.name = name;
                UserConfigManager.getInstance().setUserInfo(user);
                LoginHistoryManager.getInstance().saveToHistory(user);
                WKLoginActivity.loginDone(this, user);
            });
        });
    }
}
