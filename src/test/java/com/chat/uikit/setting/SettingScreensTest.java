package com.chat.uikit.setting;

import static com.chat.uikit.setting.SettingsTestSupport.await;
import static com.chat.uikit.setting.SettingsTestSupport.awaitToast;
import static com.chat.uikit.setting.SettingsTestSupport.click;
import static com.chat.uikit.setting.SettingsTestSupport.dialogButton;
import static com.chat.uikit.setting.SettingsTestSupport.find;
import static com.chat.uikit.setting.SettingsTestSupport.idle;
import static com.chat.uikit.setting.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ConfigManager;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.CrashHandler;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.setting.teen.TeenModeActivity;
import com.chat.uikit.user.security.LoggedDevicesManagerActivity;
import com.chat.uikit.user.security.MySecuritySettingActivity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import appserver.Tap;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private SettingsTestSupport s;

    @Before
    public void setUp() {
        s = new SettingsTestSupport();
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        s.close();
    }

    private static void menu(String category, String text) {
        for (Object o : EndpointManager.getInstance().invokes(category, null)) {
            PersonalInfoMenuEntity item = (PersonalInfoMenuEntity) o;
            if (text.equals(item.text)) {
                item.iPersonalInfoMenuClick.onClick();
                return;
            }
        }
        throw new AssertionError("no menu " + text);
    }

    private SettingActivity settings() {
        menu("personal_setting", "设置");
        return s.follow(SettingActivity.class);
    }

    @Test
    public void settingsEntriesOpenTheirScreens() {
        SettingActivity settings = settings();
        Object[][] entries = {{settings.wkVBinding.aboutLayout, WKAboutActivity.class}, {settings.wkVBinding.languageLayout, WKLanguageActivity.class},
                {settings.wkVBinding.fontSizeLayout, WKSetFontSizeActivity.class}, {settings.wkVBinding.darkLayout, WKThemeSettingActivity.class},
                {settings.wkVBinding.moduleLayout, AppModulesActivity.class}, {settings.wkVBinding.errorLogLayout, ErrorLogsActivity.class},
                {settings.wkVBinding.teenModeLayout, TeenModeActivity.class}, {settings.wkVBinding.changeAccountTV, ChangeAccountActivity.class}};
        for (Object[] entry : entries) {
            click((View) entry[0]);
            assertTrue(((Class<?>) entry[1]).getSimpleName(), s.started((Class<?>) entry[1]));
        }
        assertTrue(shows(settings, "关于"));
        click(settings.wkVBinding.loginOutTv);
        dialogButton(0);
        assertEquals("tk-u1", UserConfigManager.getInstance().getToken());
        click(settings.wkVBinding.loginOutTv);
        dialogButton(1);
        assertEquals("", UserConfigManager.getInstance().getToken());
    }

    /** After 清空聊天记录 the chats tab shows no cleared message. */
    @Test
    public void clearingAllChatsLeavesNoMessageInTheChatsTab() {
        WKIM other = new WKIM();
        other.init(s.app, "u_other", "t-u_other");
        other.getConnectionManager().connection();
        other.getMsgManager().sendMessage(new WKTextContent("旧消息"), new WKMsgSetting(), s.me.getString("uid"), WKChannelType.PERSONAL);
        TabActivity tabs = s.open(TabActivity.class);
        await(() -> shows(tabs, "旧消息"));
        SettingActivity settings = settings();
        click(settings.wkVBinding.clearChatMsgLayout);
        dialogButton(1);
        awaitToast("已清空聊天记录");
        s.comeBack(tabs);
        assertFalse(shows(tabs, "旧消息"));
        other.getConnectionManager().disconnect();
    }

    @Test
    public void aboutChecksForANewVersionAndOpensTheAgreement() {
        WKAboutActivity about = s.open(WKAboutActivity.class);
        click(about.newVersionTv);
        awaitToast("已是最新版本");
        s.server.settings.appVersion.put("app_version", "9.9.9");
        s.server.settings.appVersion.put("update_desc", "修复问题");
        s.server.settings.appVersion.put("download_url", s.server.url() + "/app.apk");
        click(about.newVersionTv);
        await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复问题"));
        assertTrue(shows(about, "发现新版本 9.9.9"));
        click(find(about.wkVBinding.getRoot(), "用户协议"));
        assertTrue(s.started(WKWebViewActivity.class));
    }

    @Test
    public void languageScreenFromTheEnterpriseEndpointSwitchesTheAppLocale() {
        EndpointManager.getInstance().invoke("change_language_action", null);
        WKLanguageActivity language = s.follow(WKLanguageActivity.class);
        assertEquals(View.VISIBLE, language.wkVBinding.autoIv.getVisibility());
        click(language.wkVBinding.englishLayout);
        assertEquals("en", WKLanguageActivity.language());
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(View.VISIBLE, language.wkVBinding.englishIv.getVisibility());
        click(language.wkVBinding.simplifiedChineseLayout);
        assertEquals("zh", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        click(language.wkVBinding.autoLayout);
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty());
    }

    @Test
    public void fontSizeAndThemeAreSavedAfterAConfirm() {
        WKSetFontSizeActivity font = s.open(WKSetFontSizeActivity.class);
        View slider = font.wkVBinding.fontSizeView;
        slider.layout(0, 0, 600, 60);
        slider.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 462, 30, 0));
        assertEquals(20f * font.getResources().getDisplayMetrics().scaledDensity, font.wkVBinding.textSizeTv1.getTextSize(), 0.1f);
        // A long press on a sample text is taken (LongClickDispatcher kinds 3-5).
        assertTrue(font.wkVBinding.textSizeTv2.performLongClick());
        click(font.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        dialogButton(1);
        assertEquals(4, WKSetFontSizeActivity.savedPosition());

        WKThemeSettingActivity theme = s.open(WKThemeSettingActivity.class);
        assertTrue(theme.wkVBinding.followSystemSwitch.isChecked());
        // Confirming a mode recreates every live AppCompat screen of the JVM (other test classes' too), so the
        // tests stop at the confirm dialog.
        click(theme.wkVBinding.followSystemSwitch);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "切换后界面将重新加载"));
        dialogButton(0);
        assertEquals(WKThemeSettingActivity.SYSTEM, WKThemeSettingActivity.mode());
        assertTrue(theme.wkVBinding.followSystemSwitch.isChecked());
        assertEquals("跟随系统", WKThemeSettingActivity.modeName(WKThemeSettingActivity.mode()));
        assertEquals("已开启", WKThemeSettingActivity.modeName(WKThemeSettingActivity.DARK));
    }

    /** Back from the theme screen switched to follow the system, the settings' 深色模式 row reads that mode. */
    @Test
    public void darkModeRowReadsTheModeOnComingBack() {
        WKSharedPreferencesUtil.getInstance().putSP(WKThemeSettingActivity.THEME_KEY, WKThemeSettingActivity.LIGHT);
        SettingActivity settings = settings();
        assertEquals("已关闭", settings.wkVBinding.darkStatusTv.getText().toString());
        click(settings.wkVBinding.darkLayout);
        WKThemeSettingActivity theme = s.follow(WKThemeSettingActivity.class);
        click(theme.wkVBinding.followSystemSwitch);
        click(theme.findViewById(com.chat.base.ResourceIds.ViewIds.backIv));
        s.comeBack(settings);
        assertEquals("跟随系统", settings.wkVBinding.darkStatusTv.getText().toString());
    }

    /** 清除图片缓存 → 清除, twice (the cache, many small files, fills again between): the row reads 0 B once the clearing ends. */
    @Test
    public void clearedImageCacheRowReadsZero() throws Exception {
        com.bumptech.glide.Glide.tearDown(); // a Glide of an earlier test would clear that test's cache folder
        File cache = com.bumptech.glide.Glide.getPhotoCacheDir(s.app);
        SettingActivity settings = settings();
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 2000; i++) java.nio.file.Files.write(new File(cache, "img." + i).toPath(), new byte[10]);
            s.comeBack(settings);
            assertEquals("20.00 kB", settings.wkVBinding.imageCacheTv.getText().toString());
            click(settings.wkVBinding.clearImgCacheLayout);
            dialogButton(1);
            await(() -> "0 B".equals(settings.wkVBinding.imageCacheTv.getText().toString()));
        }
    }

    @Test
    public void appModulesKeepRequiredOnesAndErrorLogsListCrashes() {
        for (String[] m : new String[][]{{"base", "基础", "0"}, {"video", "音视频", "1"}}) {
            JSONObject module = new JSONObject();
            module.put("sid", m[0]);
            module.put("name", m[1]);
            module.put("desc", m[1] + "功能");
            module.put("status", Integer.parseInt(m[2]));
            s.server.settings.appModules.add(module);
        }
        AppModulesActivity modules = s.open(AppModulesActivity.class);
        await(() -> modules.adapter.getData().size() == 2);
        idle();
        click(modules.adapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        click(modules.adapter.getRecyclerView().findViewHolderForAdapterPosition(1).itemView);
        click(modules.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        dialogButton(1);
        assertEquals("base", WKSharedPreferencesUtil.getInstance().getSP(AppModulesActivity.MODULES_KEY));

        ErrorLogsActivity none = s.open(ErrorLogsActivity.class);
        assertTrue(shows(none, "暂无错误日志"));
        File dir = CrashHandler.getCrashDir();
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "1.log"))) {
            w.write("java.lang.IllegalStateException: boom");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ErrorLogsActivity logs = s.open(ErrorLogsActivity.class);
        click(logs.wkVBinding.root.getChildAt(0));
        assertTrue(shows(logs, "boom"));
    }

    @Test
    public void noticeAndSecuritySwitchesAreKeptOnTheServer() {
        menu("personal_setting", "新消息通知");
        MsgNoticesSettingActivity notices = s.follow(MsgNoticesSettingActivity.class);
        await(notices.wkVBinding.voiceSwitch::isChecked);
        click(notices.wkVBinding.voiceSwitch);
        JSONObject settings = s.server.settings.settings(s.me);
        await(() -> settings.getIntValue("voice_on") == 0);

        menu("personal_setting", "安全与隐私");
        MySecuritySettingActivity security = s.follow(MySecuritySettingActivity.class);
        await(security.wkVBinding.phoneSwitch::isChecked);
        click(security.wkVBinding.phoneSwitch);
        await(() -> settings.getIntValue("search_by_phone") == 0);
        click(security.wkVBinding.disableScreenshotSwitch);
        await(() -> settings.getIntValue("screenshot_forbidden") == 1);
        assertTrue((security.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        s.server.stop();
        click(security.wkVBinding.stealthSwitch);
        await(() -> !security.wkVBinding.stealthSwitch.isChecked());
        assertEquals(0, settings.getIntValue("stealth"));
    }

    @Test
    public void loggedInDevicesAreRemovedAndTheDeviceLockSet() {
        for (String[] d : new String[][]{{"d1", "我的手机"}, {"d2", "办公电脑"}}) {
            JSONObject device = new JSONObject();
            device.put("device_id", d[0]);
            device.put("device_name", d[1]);
            device.put("device_model", "model");
            device.put("last_login", "2026-01-01");
            s.server.settings.devices(s.me).add(device);
        }
        MySecuritySettingActivity security = s.open(MySecuritySettingActivity.class);
        click(security.wkVBinding.deviceLayout);
        LoggedDevicesManagerActivity devices = s.follow(LoggedDevicesManagerActivity.class);
        await(() -> devices.wkVBinding.recyclerView.getAdapter().getItemCount() == 2);
        idle();
        click(devices.wkVBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        dialogButton(1);
        await(() -> devices.wkVBinding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("d1", s.server.settings.devices(s.me).get(0).getString("device_id"));
        click(devices.wkVBinding.deviceSwitchView);
        await(() -> s.server.settings.settings(s.me).getIntValue("device_lock") == 1);
    }

    @Test
    public void accountsAreSwitchedAddedAndDeleted() {
        UserInfoEntity other = new UserInfoEntity();
        other.uid = "u9";
        other.token = "tk-u9";
        other.name = "王五";
        other.companyConfig = JSONObject.parseObject(s.server.companies.get("c1").toJSONString(), com.chat.base.entity.CompanyConfig.class);
        UserInfoEntity third = new UserInfoEntity();
        third.uid = "u8";
        third.name = "赵六";
        third.companyConfig = other.companyConfig;
        LoginHistoryManager.getInstance().saveToHistory(UserConfigManager.getInstance().getUserInfo());
        LoginHistoryManager.getInstance().saveToHistory(other);
        LoginHistoryManager.getInstance().saveToHistory(third);
        ChangeAccountActivity accounts = s.open(ChangeAccountActivity.class);
        com.chad.library.adapter.base.BaseQuickAdapter adapter = (com.chad.library.adapter.base.BaseQuickAdapter) accounts.wkVBinding.recyclerRecordView.getAdapter();
        int thirdRow = adapter.getData().indexOf(adapter.getData().stream().filter(u -> "u8".equals(((UserInfoEntity) u).uid)).findFirst().get());
        String token = UserConfigManager.getInstance().getToken();
        Tap.hold(accounts.wkVBinding.recyclerRecordView.findViewHolderForAdapterPosition(thirdRow).itemView);
        assertEquals(token, UserConfigManager.getInstance().getToken());
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(LoginHistoryManager.getInstance().getLoginHistoryList().stream().noneMatch(u -> "u8".equals(u.uid)));

        click(adapter.getFooterLayout().getChildAt(0));
        assertTrue(s.started(WKLoginActivity.class));
        int otherRow = adapter.getData().indexOf(adapter.getData().stream().filter(u -> "u9".equals(((UserInfoEntity) u).uid)).findFirst().get());
        click(accounts.wkVBinding.recyclerRecordView.findViewHolderForAdapterPosition(otherRow).itemView);
        assertEquals("tk-u9", UserConfigManager.getInstance().getToken());
        assertEquals("c1", ConfigManager.getInstance().getCompany().getCompanyCode());
    }
}
