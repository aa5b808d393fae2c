package com.chat.uikit.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.databinding.ActDarkSettingLayoutBinding;

/**
 * Theme: follow the system, or always light / always dark; a change applies after a confirm.
 */
public class WKThemeSettingActivity extends WKBaseActivity<ActDarkSettingLayoutBinding> {
    public static final String THEME_KEY = "wk_theme_pref";
    public static final String SYSTEM = "system", LIGHT = "light", DARK = "dark";
    private String pending;

    @Override
    public ActDarkSettingLayoutBinding getViewBinding() {
        return ActDarkSettingLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("深色模式");
    }

    /** The stored mode (system when none). */
    public static String mode() {
        String mode = WKSharedPreferencesUtil.getInstance().getSP(THEME_KEY);
        return TextUtils.isEmpty(mode) ? SYSTEM : mode;
    }

    public static String modeName(String mode) {
        if (DARK.equals(mode)) return "已开启";
        if (LIGHT.equals(mode)) return "已关闭";
        return "跟随系统";
    }

    @Override
    public void initView() {
        wkVBinding.systemTv.setText("跟随系统");
        wkVBinding.normalTv.setText("普通模式");
        wkVBinding.darkTv.setText("深色模式");
        show();
    }

    private void show() {
        String mode = mode();
        wkVBinding.followSystemSwitch.setChecked(SYSTEM.equals(mode));
        wkVBinding.contentLayout.setVisibility(SYSTEM.equals(mode) ? View.GONE : View.VISIBLE);
        wkVBinding.normalIv.setVisibility(LIGHT.equals(mode) ? View.VISIBLE : View.INVISIBLE);
        wkVBinding.nightIv.setVisibility(DARK.equals(mode) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initListener() {
        wkVBinding.followSystemSwitch.setOnCheckedChangeListener(new WKThemeSettingListener(this));
        wkVBinding.normalLayout.setOnClickListener(v -> ask(LIGHT));
        wkVBinding.darkLayout.setOnClickListener(v -> ask(DARK));
    }

    private void ask(String mode) {
        if (mode.equals(mode())) return;
        pending = mode;
        WKDialogUtils.getInstance().showDialog(this, "", "切换后界面将重新加载", true, "取消", "确定", 0, 0, new WKThemeSettingListener(this));
    }

    /** Follow system on: applies at once; off: the light mode is asked for. */
    public static void onSwitchChanged(WKThemeSettingActivity a, SwitchView switchView, boolean checked) {
        if (checked) {
            a.pending = SYSTEM;
            onDialogClick(a, 1);
        } else {
            a.ask(LIGHT);
            if (a.pending == null) a.show();
        }
    }

    /** Confirm dialog: 1 = the asked mode is stored and applied. */
    public static void onDialogClick(WKThemeSettingActivity a, int index) {
        if (index == 1 && a.pending != null) {
            WKSharedPreferencesUtil.getInstance().putSP(THEME_KEY, a.pending);
            AppCompatDelegate.setDefaultNightMode(DARK.equals(a.pending) ? AppCompatDelegate.MODE_NIGHT_YES
                    : LIGHT.equals(a.pending) ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        a.pending = null;
        a.show();
    }
}
