package com.chat.uikit.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.entity.AppVersion;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.ChatEventHandler;
import com.chat.uikit.databinding.ActSettingLayoutBinding;
import com.chat.uikit.setting.teen.TeenModeActivity;
import com.chat.uikit.user.service.UserSettingService;
import com.xinbida.wukongim.WKIM;

/**
 * Settings: about (with the new-version mark), language, font size, theme, app modules, error logs,
 * teen mode, change account, clear image cache, clear chat messages and logout.
 */
public class SettingActivity extends WKBaseActivity<ActSettingLayoutBinding> {

    @Override
    public ActSettingLayoutBinding getViewBinding() {
        return ActSettingLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("设置");
    }

    @Override
    public void initView() {
        wkVBinding.loginOutTv.setText("退出登录");
        wkVBinding.newVersionIv.setVisibility(View.GONE);
        // Screens this build does not have.
        wkVBinding.chatBgLayout.setVisibility(View.GONE);
        wkVBinding.msgBackupLayout.setVisibility(View.GONE);
        wkVBinding.msgRecoveryLayout.setVisibility(View.GONE);
        wkVBinding.thirdShareLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSettings(this);
    }

    @Override
    public void initListener() {
        wkVBinding.aboutLayout.setOnClickListener(new SettingClickListener(this, 0));
        wkVBinding.languageLayout.setOnClickListener(new SettingClickListener(this, 1));
        wkVBinding.fontSizeLayout.setOnClickListener(new SettingClickListener(this, 2));
        wkVBinding.darkLayout.setOnClickListener(new SettingClickListener(this, 3));
        wkVBinding.moduleLayout.setOnClickListener(new SettingClickListener(this, 4));
        wkVBinding.errorLogLayout.setOnClickListener(new SettingClickListener(this, 5));
        wkVBinding.teenModeLayout.setOnClickListener(new SettingClickListener(this, 6));
        wkVBinding.changeAccountTV.setOnClickListener(new SettingClickListener(this, 7));
        wkVBinding.clearImgCacheLayout.setOnClickListener(new SettingClickListener(this, 8));
        wkVBinding.clearChatMsgLayout.setOnClickListener(new SettingClickListener(this, 9));
        wkVBinding.loginOutTv.setOnClickListener(new SettingClickListener(this, 10));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> {
            refreshSettings(this);
            layout.finishRefresh();
        });
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().checkNewVersion(versionName(this), new SettingListener(this));
    }

    static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /** The theme and the image cache size shown again. */
    public static void refreshSettings(SettingActivity activity) {
        String mode = WKSharedPreferencesUtil.getInstance().getSP(WKThemeSettingActivity.THEME_KEY);
        activity.wkVBinding.darkStatusTv.setText(WKThemeSettingActivity.modeName(mode));
        activity.wkVBinding.imageCacheTv.setText(android.text.format.Formatter.formatFileSize(activity, size(Glide.getPhotoCacheDir(activity))));
    }

    private static long size(java.io.File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        java.io.File[] children = file.listFiles();
        if (children != null) for (java.io.File child : children) total += size(child);
        return total;
    }

    public static void onAboutClick(SettingActivity a, View v) {
        a.open(WKAboutActivity.class);
    }

    public static void onLanguageClick(SettingActivity a, View v) {
        a.open(WKLanguageActivity.class);
    }

    public static void onFontSizeClick(SettingActivity a, View v) {
        a.open(WKSetFontSizeActivity.class);
    }

    public static void onThemeClick(SettingActivity a, View v) {
        a.open(WKThemeSettingActivity.class);
    }

    public static void onModulesClick(SettingActivity a, View v) {
        a.open(AppModulesActivity.class);
    }

    public static void onErrorLogsClick(SettingActivity a, View v) {
        a.open(ErrorLogsActivity.class);
    }

    public static void onTeenModeClick(SettingActivity a, View v) {
        a.open(TeenModeActivity.class);
    }

    public static void onChangeAccountClick(SettingActivity a, View v) {
        a.open(ChangeAccountActivity.class);
    }

    /** Clear image cache, after a confirm. */
    public static void onClearImageCacheClick(SettingActivity a, View v) {
        WKDialogUtils.getInstance().showDialog(a, "", "确定清除图片缓存？", true, "取消", "清除", 0, 0, i -> onDialogClickDefault(i, () -> refreshSettings(a)));
    }

    /** Clear all chat messages, after a confirm. */
    public static void onClearMessagesClick(SettingActivity a, View v) {
        WKDialogUtils.getInstance().showDialog(a, "", "确定清空所有聊天记录？", true, "取消", "清空", 0, 0, new SettingActionDispatcher(2));
    }

    /** Logout, after a confirm. */
    public static void onLogoutClick(SettingActivity a, View v) {
        WKDialogUtils.getInstance().showDialog(a, "", "确定退出登录？", true, "取消", "退出", 0, 0, new SettingListener(a));
    }

    /** The new-version mark: about. */
    public static void onNewVersionClick(SettingActivity a, View v) {
        a.open(WKAboutActivity.class);
    }

    public static void onClickDefault(SettingActivity a, View v) {
    }

    /** Logout dialog: 1 = logout. */
    public static void onDialogClick(SettingActivity a, int index) {
        if (index == 1) ChatEventHandler.getInstance().exitLogin(0);
    }

    /** Clear-messages dialog: 1 = every conversation's messages go. */
    public static void onClearMessagesDialog(int index) {
        if (index != 1) return;
        WKIM.getInstance().getMsgManager().clearAll();
        WKToastUtils.getInstance().showToast("已清空聊天记录");
    }

    /** Clear-cache dialog: 1 = the image cache goes; cleared then runs on the main thread once the disk cache is empty. */
    public static void onDialogClickDefault(int index, Runnable cleared) {
        if (index != 1) return;
        Context context = com.chat.base.AppContext.getInstance().getContext();
        new Thread(() -> {
            Glide.get(context).clearDiskCache();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(cleared);
        }).start();
        Glide.get(context).clearMemory();
        WKToastUtils.getInstance().showToast("已清除图片缓存");
    }

    public static void handleNewVersion(SettingActivity a, AppVersion version) {
        a.wkVBinding.newVersionIv.setVisibility(version != null ? View.VISIBLE : View.GONE);
        if (version != null) a.wkVBinding.newVersionIv.setOnClickListener(new SettingClickListener(a, 11));
    }
}
