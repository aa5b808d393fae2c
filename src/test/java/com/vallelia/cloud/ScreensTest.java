package com.vallelia.cloud;

import static com.chat.uikit.contacts.ContactsTestSupport.done;
import static com.chat.uikit.contacts.ContactsTestSupport.server;
import static com.chat.uikit.contacts.ContactsTestSupport.signIn;
import static com.chat.uikit.contacts.ContactsTestSupport.start;
import static com.chat.uikit.contacts.ContactsTestSupport.texts;
import static com.chat.uikit.contacts.ContactsTestSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.uikit.setting.WKThemeSettingActivity;
import com.xinbida.wukongim.entity.WKChannelType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;

/** The app's screens on the phone-sized screen, as a finger finds them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String[] SCREENS = {"com.chat.login.ui.EnterPriseSettingActivity", "com.chat.login.ui.EnterprisesListActivity",
            "com.chat.login.ui.WKLoginActivity", "com.chat.login.ui.WKCodeLoginActivity", "com.chat.login.ui.WKRegisterActivity",
            "com.chat.login.ui.WKResetLoginPwdActivity", "com.chat.login.ui.WKResetTeenPwdActivity", "com.chat.login.ui.ChooseAreaCodeActivity",
            "com.chat.login.ui.PerfectUserInfoActivity", "com.chat.login.ui.WKWebLoginActivity", "com.chat.login.ui.WebLoginAuthActivity",
            "com.chat.uikit.TabActivity", "com.chat.uikit.chat.ChatActivity", "com.chat.uikit.group.GroupDetailActivity",
            "com.chat.uikit.group.WKAllMembersActivity", "com.chat.uikit.group.DeleteGroupMemberActivity",
            "com.chat.uikit.group.ForbiddenTimeSelectActivity", "com.chat.uikit.group.SavedGroupsActivity",
            "com.chat.uikit.group.WKSetGroupRemarkActivity", "com.chat.uikit.group.GroupAvatarActivity", "com.chat.uikit.group.GroupNoticeActivity",
            "com.chat.uikit.group.GroupQrActivity", "com.chat.uikit.group.UpdateGroupNameActivity", "com.chat.uikit.group.MsgNoticeSettingsActivity",
            "com.chat.advanced.ui.MsgRemindActivity", "com.chat.advanced.ui.ChatBgListActivity", "com.chat.advanced.ui.search.SearchAllMembersActivity",
            "com.chat.advanced.ui.search.ChatImgActivity", "com.chat.video.SearchChatVideoActivity",
            "com.chat.uikit.user.UserDetailActivity", "com.chat.uikit.contacts.NewFriendsActivity", "com.chat.uikit.search.AddFriendsActivity",
            "com.chat.uikit.search.SearchUserActivity", "com.chat.uikit.search.MailListActivity", "com.chat.uikit.search.SearchAllActivity",
            "com.chat.uikit.company.CompanyInfoActivity", "com.chat.uikit.find.CreateFindActivity", "com.chat.uikit.chat.sticker.StickerStoreActivity",
            "com.chat.uikit.chat.sticker.CustomStickerManagerActivity", "com.chat.uikit.setting.SettingActivity",
            "com.chat.uikit.setting.MsgNoticesSettingActivity", "com.chat.uikit.setting.WKAboutActivity", "com.chat.uikit.setting.WKLanguageActivity",
            "com.chat.uikit.setting.WKSetFontSizeActivity", "com.chat.uikit.setting.WKThemeSettingActivity", "com.chat.uikit.setting.AppModulesActivity",
            "com.chat.uikit.setting.ChangeAccountActivity", "com.chat.uikit.user.security.MySecuritySettingActivity",
            "com.chat.uikit.user.security.LoggedDevicesManagerActivity", "com.chat.uikit.user.security.AccountCancellationActivity",
            "com.chat.uikit.setting.teen.TeenModeActivity", "com.chat.uikit.user.VercodeActivity", "com.chat.uikit.user.WalletActivity",
            "com.chat.uikit.user.collection.MyCollectionsActivity", "com.chat.uikit.user.realname.RealnameAuthActivity",
            "com.chat.uikit.user.realname.IDCardInformationActivity", "com.chat.uikit.user.security.WKWalletWithdrawActivity"};

    private AppServer server;
    private String bob;

    @Before
    public void setUp() {
        server = server();
        String me = user(server, "13800000001", "安");
        bob = user(server, "13800000002", "鲍勃");
        server.addCompany("c1", "示例科技");
        server.contacts.addGroup("g1", "项目群", me, bob);
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        WKSharedPreferencesUtil.getInstance().putSP(WKThemeSettingActivity.THEME_KEY, "");
        done(server);
    }

    /** Every view a screen listens to for taps has a size while it is shown; no refresh layout is left without its content; a button's
     *  or selected tab's text is not drawn in the colour it stands on; a back key shows an image. */
    @Test
    public void everyTappableViewHasASize() throws Exception {
        List<String> faults = new ArrayList<>();
        for (String screen : SCREENS) {
            Intent group = new Intent().putExtra("channelId", "g1").putExtra("channelType", WKChannelType.GROUP).putExtra("uid", bob);
            check(start(Class.forName(screen).asSubclass(Activity.class), group), faults);
        }
        check(start(com.chat.uikit.chat.ChatPersonalActivity.class, new Intent().putExtra("channelId", bob)), faults);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Following the system, the theme screen shows its switch; with a mode of its own, the two mode rows and the mark on it. */
    @Test
    public void themeScreenShowsItsSwitchAndRows() {
        WKThemeSettingActivity theme = start(WKThemeSettingActivity.class, new Intent());
        assertTrue(texts(theme).contains("跟随系统"));
        assertTrue(tappable(theme.wkVBinding.followSystemSwitch));
        assertTrue(theme.wkVBinding.followSystemSwitch.isChecked());

        WKSharedPreferencesUtil.getInstance().putSP(WKThemeSettingActivity.THEME_KEY, WKThemeSettingActivity.LIGHT);
        theme = start(WKThemeSettingActivity.class, new Intent());
        assertTrue(texts(theme).containsAll(List.of("跟随系统", "普通模式", "深色模式")));
        assertTrue(tappable(theme.wkVBinding.normalLayout) && tappable(theme.wkVBinding.darkLayout));
        assertTrue(theme.wkVBinding.normalIv.isShown());
    }

    private static boolean tappable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void check(Activity screen, List<String> faults) {
        texts(screen);
        String empty = screen.getString(com.scwang.smart.refresh.layout.kernel.R.string.srl_content_empty);
        walk(screen.getWindow().getDecorView(), screen.getClass().getSimpleName(), empty, false, faults);
        screen.finish();
    }

    /** The colour a view's text is drawn on: its own fill (a button's tint) or the nearest one behind it. */
    private static int fill(View view) {
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.getBackgroundTintList() != null) return v.getBackgroundTintList().getColorForState(v.getDrawableState(), 0);
            if (v.getBackground() instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
            if (v.getBackground() instanceof com.google.android.material.shape.MaterialShapeDrawable) {
                return ((com.google.android.material.shape.MaterialShapeDrawable) v.getBackground()).getFillColor().getDefaultColor();
            }
            if (!(v.getParent() instanceof View)) return android.graphics.Color.WHITE;
        }
    }

    /** scrolled: inside a view that scrolls, where a finger brings it on screen first. */
    private static void walk(View view, String screen, String empty, boolean scrolled, List<String> faults) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(screen + ": " + view + " " + view.getWidth() + "x" + view.getHeight());
        } else if (view.hasOnClickListeners() && !scrolled && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            faults.add(screen + ": off the screen " + view);
        }
        scrolled |= view.canScrollVertically(1) || view.canScrollVertically(-1) || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView || view instanceof androidx.recyclerview.widget.RecyclerView;
        if (view instanceof TextView && empty.contentEquals(((TextView) view).getText())) faults.add(screen + ": empty refresh layout");
        if (view instanceof TextView && (view instanceof android.widget.Button || view.isSelected()) && ((TextView) view).length() > 0
                && ((TextView) view).getCurrentTextColor() == fill(view)) faults.add(screen + ": text in the colour of its fill " + view);
        if ((view.getId() == R.id.backIv || view.getId() == R.id.registerBackIv) && ((android.widget.ImageView) view).getDrawable() == null) {
            faults.add(screen + ": back key without an image");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), screen, empty, scrolled, faults);
        }
    }
}
