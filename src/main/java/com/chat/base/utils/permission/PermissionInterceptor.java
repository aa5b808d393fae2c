package com.chat.base.utils.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.base.databinding.PermissionDescriptionPopupBinding;

/**
 * 申请权限时在页面顶部说明用途，系统授权框关掉后收起。
 */
public class PermissionInterceptor {
    private final String description;
    private PermissionDescriptionPopupBinding hint;

    public PermissionInterceptor(String description) {
        this.description = description;
    }

    public static void showPermissionHint(PermissionInterceptor interceptor, Activity activity, ViewGroup decorView) {
        interceptor.hint = PermissionDescriptionPopupBinding.inflate(LayoutInflater.from(activity));
        interceptor.hint.tvPermissionDescriptionMessage.setText(interceptor.description);
        decorView.addView(interceptor.hint.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismissPermissionHint() {
        if (hint != null && hint.getRoot().getParent() != null)
            ((ViewGroup) hint.getRoot().getParent()).removeView(hint.getRoot());
    }
}
