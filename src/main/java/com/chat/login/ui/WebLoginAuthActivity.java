package com.chat.login.ui;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ResultCallback;
import com.chat.base.utils.WKToastUtils;
import com.chat.login.databinding.ActWebLoginAuthLayoutBinding;
import com.chat.login.service.LoginRepository;

/**
 * Confirms the web login of a scanned code (extra "auth_code"): the login button grants it on the server and the
 * screen closes; close leaves the web side waiting.
 */
public class WebLoginAuthActivity extends WKBaseActivity<ActWebLoginAuthLayoutBinding> {

    @Override
    protected ActWebLoginAuthLayoutBinding getViewBinding() {
        return ActWebLoginAuthLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.webLoginDescTv.setText("确认登录 Web 端");
    }

    @Override
    protected void initListener() {
        wkVBinding.closeIv.setOnClickListener(v -> finish());
        wkVBinding.closeTv.setOnClickListener(v -> finish());
        wkVBinding.loginBtn.setOnClickListener(v -> {
            showLoading("");
            LoginRepository.getInstance().grantWebLogin(getIntent().getStringExtra("auth_code"), new ResultCallback() {
                @Override
                public void onResult(int code, String msg) {
                    dismissLoading();
                    if (code == 200) {
                        finish();
                    } else {
                        WKToastUtils.getInstance().showToast(msg);
                    }
                }
            });
        });
    }
}
