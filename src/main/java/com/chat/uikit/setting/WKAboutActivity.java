package com.chat.uikit.setting;

import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.AppVersion;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.user.service.UserSettingService;

/**
 * About: app version, a check for a newer one, the user agreement and privacy policy, and the
 * switch that keeps error logs.
 */
public class WKAboutActivity extends WKBaseActivity<SimpleScreen> {
    public static final String ERROR_LOG_KEY = "wk_keep_error_log";
    TextView versionTv;
    TextView newVersionTv;

    @Override
    public SimpleScreen getViewBinding() {
        return new SimpleScreen(this);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("关于");
    }

    @Override
    public void initView() {
        versionTv = wkVBinding.row("版本 " + SettingActivity.versionName(this));
        newVersionTv = wkVBinding.row("检查新版本");
        newVersionTv.setOnClickListener(new WKAboutClickListener(this, 0));
        wkVBinding.row("用户协议").setOnClickListener(new WKAboutClickListener(this, 1));
        wkVBinding.row("隐私政策").setOnClickListener(WKAboutActivity::onAboutItemClick);
        wkVBinding.row("记录错误日志");
        SwitchView logSwitch = new SwitchView(this);
        logSwitch.setChecked(WKSharedPreferencesUtil.getInstance().getBoolean(ERROR_LOG_KEY, true));
        logSwitch.setOnCheckedChangeListener(new SettingActionDispatcher(4));
        wkVBinding.root.addView(logSwitch, new android.widget.LinearLayout.LayoutParams(
                (int) (52 * getResources().getDisplayMetrics().density), (int) (32 * getResources().getDisplayMetrics().density)));
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().checkNewVersion(SettingActivity.versionName(this), v -> onNewVersionResult(this, false, v));
    }

    /** Check for a new version (asked by the user: says so when there is none). */
    public static void onCheckNewVersionClick(WKAboutActivity a, View v) {
        UserSettingService.getInstance().checkNewVersion(SettingActivity.versionName(a), version -> onNewVersionResult(a, true, version));
    }

    /** User agreement. */
    public static void onClickDefault(WKAboutActivity a, View v) {
        onAboutViewClick(v);
    }

    public static void onAboutViewClick(View v) {
        EndpointManager.getInstance().invoke("go2_agreement", null);
    }

    public static void onAboutItemClick(View v) {
        EndpointManager.getInstance().invoke("go2_policy", null);
    }

    public static void onKeepErrorLogChanged(SwitchView switchView, boolean checked) {
        WKSharedPreferencesUtil.getInstance().putBoolean(ERROR_LOG_KEY, checked);
    }

    /** asked: the user pressed the check. A newer version is offered in a dialog. */
    public static void onNewVersionResult(WKAboutActivity a, boolean asked, AppVersion version) {
        if (version == null) {
            a.newVersionTv.setText("检查新版本");
            if (asked) WKToastUtils.getInstance().showToast("已是最新版本");
            return;
        }
        a.newVersionTv.setText("发现新版本 " + version.app_version);
        if (asked) {
            WKDialogUtils.getInstance().showDialog(a, "发现新版本 " + version.app_version, version.update_desc, version.is_force == 0,
                    version.is_force == 0 ? "以后再说" : "", "立即更新", 0, 0, i -> {
                        if (i == 1) a.showWebView(version.download_url);
                    });
        }
    }
}
