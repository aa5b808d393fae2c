package com.chat.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.login.databinding.OtherDeviceLoginDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 回到登录页的原因：from 1 账号在其他设备登录，2 登录已失效。点确定关闭。
 */
public class OtherDeviceLoginDialogView extends CenterPopupView {
    private final int from;

    public OtherDeviceLoginDialogView(@NonNull Context context, int from) {
        super(context);
        this.from = from;
        dismissOnTouchOutside = false;
    }

    @Override
    protected int getImplLayoutId() {
        return LoginResources.LayoutIds.other_device_login_dialog;
    }

    @Override
    protected void onCreate() {
        OtherDeviceLoginDialogBinding binding = OtherDeviceLoginDialogBinding.bind(getChildAt(0));
        binding.contentTv.setText(from == 1 ? "你的账号已在其他设备登录，如非本人操作，请及时修改密码" : "登录已失效，请重新登录");
        binding.sureTv.setOnClickListener(v -> dismiss());
    }
}
