package com.chat.uikit.user.security;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.databinding.ActSettingSecurityLayoutBinding;
import com.chat.uikit.user.service.UserSettingService;

/**
 * Security and privacy: no screenshots, found by ID / by phone, lock screen while offline, hidden
 * online status (kept on the server), logged-in devices and account cancellation.
 */
public class MySecuritySettingActivity extends WKBaseActivity<ActSettingSecurityLayoutBinding> {
    static final String SCREENSHOT = "screenshot_forbidden", SEARCH_SHORT_NO = "search_by_short", SEARCH_PHONE = "search_by_phone",
            DISCONNECTED_SCREEN = "disconnected_screen", STEALTH = "stealth";
    private SwitchView lastPrivacySwitch;

    @Override
    public ActSettingSecurityLayoutBinding getViewBinding() {
        return ActSettingSecurityLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("安全与隐私");
    }

    @Override
    public void initView() {
        wkVBinding.searchIdTv.setText("");
        wkVBinding.tvScreenLockStatus.setText("");
        // Screens this build does not have.
        for (View v : new View[]{wkVBinding.blackListLayout, wkVBinding.chatPwdLayout, wkVBinding.commonPrivacyLayout,
                wkVBinding.lockScreenPasswordLayout, wkVBinding.loginPwdLayout}) v.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        wkVBinding.disableScreenshotSwitch.setOnCheckedChangeListener(new MySecuritySettingListener(this, 4));
        wkVBinding.idSwitch.setOnCheckedChangeListener(new MySecuritySettingListener(this, 5));
        wkVBinding.phoneSwitch.setOnCheckedChangeListener(new MySecuritySettingListener(this, 5));
        wkVBinding.disconnectedSwitch.setOnCheckedChangeListener(new MySecuritySettingListener(this, 6));
        wkVBinding.stealthSwitch.setOnCheckedChangeListener(new MySecuritySettingListener(this, 7));
        wkVBinding.destroyAccountLayout.setOnClickListener(new MySecuritySettingClickListener(this, 0));
        wkVBinding.deviceLayout.setOnClickListener(new MySecuritySettingClickListener(this, 1));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> {
            initData();
            layout.finishRefresh();
        });
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().getSettings((code, msg, settings) -> {
            if (settings == null) return;
            show(settings);
        });
    }

    private void show(JSONObject settings) {
        wkVBinding.disableScreenshotSwitch.setChecked(settings.getIntValue(SCREENSHOT) == 1);
        wkVBinding.idSwitch.setChecked(settings.getIntValue(SEARCH_SHORT_NO) == 1);
        wkVBinding.phoneSwitch.setChecked(settings.getIntValue(SEARCH_PHONE) == 1);
        wkVBinding.disconnectedSwitch.setChecked(settings.getIntValue(DISCONNECTED_SCREEN) == 1);
        wkVBinding.stealthSwitch.setChecked(settings.getIntValue(STEALTH) == 1);
        screenshots();
    }

    /** No screenshots of this app's windows while the switch is on. */
    private void screenshots() {
        if (wkVBinding.disableScreenshotSwitch.isChecked()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void update(String key, boolean on, int resultKind) {
        UserSettingService.getInstance().updateSetting(key, on ? 1 : 0, new MySecuritySettingListener(this, resultKind));
    }

    /** A failed save puts the switch back. */
    private static void result(SwitchView view, int code, String msg) {
        if (code == 200 || view == null) return;
        view.setChecked(!view.isChecked());
        WKToastUtils.getInstance().showToast(msg);
    }

    public static void onSecuritySwitchChanged(MySecuritySettingActivity a, SwitchView v, boolean on) {
        a.screenshots();
        a.update(SCREENSHOT, on, 0);
    }

    public static void onPrivacySwitchChanged(MySecuritySettingActivity a, SwitchView v, boolean on) {
        a.lastPrivacySwitch = v;
        UserSettingService.getInstance().updateSetting(v == a.wkVBinding.phoneSwitch ? SEARCH_PHONE : SEARCH_SHORT_NO,
                on ? 1 : 0, (code, msg) -> result(v, code, msg));
    }

    public static void onLoginSwitchChanged(MySecuritySettingActivity a, SwitchView v, boolean on) {
        a.update(DISCONNECTED_SCREEN, on, 2);
    }

    public static void onSwitchChanged(MySecuritySettingActivity a, SwitchView v, boolean on) {
        a.update(STEALTH, on, 3);
    }

    /** A switch whose tag names its setting, saved on its own. */
    public static void onSwitchChangedDefault(SwitchView v, boolean on) {
        UserSettingService.getInstance().updateSetting(String.valueOf(v.getTag()), on ? 1 : 0, (code, msg) -> result(v, code, msg));
    }

    public static void onSecurityResult(MySecuritySettingActivity a, int code, String msg) {
        result(a.wkVBinding.disableScreenshotSwitch, code, msg);
        a.screenshots();
    }

    public static void onPrivacyResult(MySecuritySettingActivity a, int code, String msg) {
        result(a.lastPrivacySwitch, code, msg);
    }

    public static void onLoginResult(MySecuritySettingActivity a, int code, String msg) {
        result(a.wkVBinding.disconnectedSwitch, code, msg);
    }

    public static void onSettingResult(MySecuritySettingActivity a, int code, String msg) {
        result(a.wkVBinding.stealthSwitch, code, msg);
    }

    /** Account cancellation. */
    public static void onRevocation(MySecuritySettingActivity a, View v) {
        a.startActivity(new Intent(a, AccountCancellationActivity.class));
    }

    /** Logged-in devices (and the device lock). */
    public static void handleLocked(MySecuritySettingActivity a, View v) {
        a.startActivity(new Intent(a, LoggedDevicesManagerActivity.class));
    }
}
