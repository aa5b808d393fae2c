package com.chat.uikit.setting;

import static com.chat.uikit.setting.SettingsTestSupport.await;
import static com.chat.uikit.setting.SettingsTestSupport.awaitToast;
import static com.chat.uikit.setting.SettingsTestSupport.click;
import static com.chat.uikit.setting.SettingsTestSupport.dialogButton;
import static com.chat.uikit.setting.SettingsTestSupport.idle;
import static com.chat.uikit.setting.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.WKCommonUtils;
import com.chat.uikit.setting.teen.TeenModeActivity;
import com.chat.uikit.setting.teen.TeenPwdReSetActivity;
import com.chat.uikit.setting.teen.TeenPwdSetActivity;
import com.chat.uikit.setting.teen.TeenTimeUtils;
import com.chat.uikit.setting.teen.TeenViewedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {
    private SettingsTestSupport s;

    @Before
    public void setUp() {
        s = new SettingsTestSupport();
    }

    @After
    public void tearDown() {
        s.close();
    }

    private String digest(String pin) {
        return WKCommonUtils.digest(pin + s.me.getString("uid"));
    }

    private void guardianPin(String pin) {
        WKSharedPreferencesUtil.getInstance().putSP(TeenPwdSetActivity.teen_mode_pwd_save_key, digest(pin));
        WKSharedPreferencesUtil.getInstance().putBoolean(TeenPwdSetActivity.teen_mode_status_key, true);
    }

    private static boolean teenModeOn() {
        return (Boolean) EndpointManager.getInstance().invoke("is_teen_mode_on", null);
    }

    @Test
    public void teenModeIsTurnedOnWithAConfirmedGuardianPin() {
        TeenModeActivity teen = s.open(TeenModeActivity.class);
        click(teen.wkVBinding.teenModeBtn);
        TeenPwdSetActivity set = s.follow(TeenPwdSetActivity.class);
        set.wkVBinding.pinView.setText("1234");
        assertEquals("请确认四位监护密码", set.wkVBinding.tvTeenPwdHint.getText().toString());
        set.wkVBinding.pinView.setText("4321");
        awaitToast("两次密码不一致，请重新输入");
        assertFalse(set.isFinishing());
        set.wkVBinding.pinView.setText("1234");
        assertTrue(set.isFinishing());
        assertTrue(teenModeOn());
        assertEquals(digest("1234"), WKSharedPreferencesUtil.getInstance().getSP(TeenPwdSetActivity.teen_mode_pwd_save_key));
    }

    @Test
    public void viewerListsTheServersVideosAndIsLeftWithThePin() {
        for (String title : new String[]{"动物世界", "科学实验"}) {
            JSONObject video = new JSONObject();
            video.put("title", title);
            video.put("img", s.server.url() + "/cover.png");
            video.put("videoUrl", s.server.url() + "/v.mp4");
            s.server.settings.teenVideos.add(video);
        }
        guardianPin("1234");
        TeenViewedActivity viewed = s.open(TeenViewedActivity.class);
        await(() -> TeenViewedActivity.getAdapter(viewed).getData().size() == 2);
        idle();
        assertTrue(shows(viewed, "动物世界"));
        assertTrue(shows(viewed, "科学实验"));

        click(viewed.findViewById(com.chat.base.ResourceIds.ViewIds.titleRightBtn));
        dialogButton(1);
        TeenPwdSetActivity pwd = s.follow(TeenPwdSetActivity.class);
        assertEquals(View.VISIBLE, pwd.wkVBinding.teenForgotPwdBtn.getVisibility());
        pwd.wkVBinding.pinView.setText("9999");
        awaitToast("监护密码错误！");
        assertTrue(teenModeOn());
        pwd.wkVBinding.pinView.setText("1234");
        assertFalse(teenModeOn());
    }

    @Test
    public void aDayOverFortyMinutesAsksForThePinWhichClearsTheDay() {
        JSONObject video = new JSONObject();
        video.put("title", "动物世界");
        video.put("img", "");
        video.put("videoUrl", s.server.url() + "/v.mp4");
        s.server.settings.teenVideos.add(video);
        guardianPin("1234");
        WKSharedPreferencesUtil.getInstance().putSP(TeenPwdSetActivity.teen_mode_time_key, System.currentTimeMillis() + "and" + 41 * 60_000L);
        TeenViewedActivity viewed = s.open(TeenViewedActivity.class);
        await(() -> TeenViewedActivity.getAdapter(viewed).getData().size() == 1);
        Tap.tap(TeenViewedActivity.getAdapter(viewed).getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        if (TeenTimeUtils.isNightTime(System.currentTimeMillis())) {
            awaitToast("每日晚22时至次日早6时期间青少年模式无法使用");
            return;
        }
        awaitToast("青少年模式，每日使用时长累计超过40分钟，需再次输入密码进行观看");
        TeenPwdSetActivity pwd = s.follow(TeenPwdSetActivity.class);
        pwd.wkVBinding.pinView.setText("1234");
        pwd.wkVBinding.pinView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(pwd.isFinishing());
        assertTrue(WKSharedPreferencesUtil.getInstance().getSP(TeenPwdSetActivity.teen_mode_time_key).endsWith("and0"));
    }

    @Test
    public void guardianPinIsResetAfterTheOldOne() {
        guardianPin("1234");
        TeenPwdReSetActivity reset = s.open(TeenPwdReSetActivity.class, new Intent(s.app, TeenPwdReSetActivity.class).putExtra("type", 2));
        reset.wkVBinding.pinView.setText("0000");
        awaitToast("监护密码错误！");
        reset.wkVBinding.pinView.setText("1234");
        assertEquals("请设置新的四位监护密码", reset.wkVBinding.tvTeenPwdHint.getText().toString());
        reset.wkVBinding.pinView.setText("5678");
        reset.wkVBinding.pinView.setText("5678");
        assertEquals(digest("5678"), WKSharedPreferencesUtil.getInstance().getSP(TeenPwdSetActivity.teen_mode_pwd_save_key));
    }

    @Test
    public void teenLimitsFollowTheClock() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 22);
        c.set(Calendar.MINUTE, 0);
        assertTrue(TeenTimeUtils.isNightTime(c.getTimeInMillis()));
        c.set(Calendar.HOUR_OF_DAY, 5);
        c.set(Calendar.MINUTE, 59);
        assertTrue(TeenTimeUtils.isNightTime(c.getTimeInMillis()));
        c.set(Calendar.HOUR_OF_DAY, 6);
        c.set(Calendar.MINUTE, 0);
        assertFalse(TeenTimeUtils.isNightTime(c.getTimeInMillis()));
        assertFalse(TeenTimeUtils.isMoreThan40Minutes(40 * 60_000L));
        assertTrue(TeenTimeUtils.isMoreThan40Minutes(40 * 60_000L + 1));
        assertTrue(TeenTimeUtils.isToday(System.currentTimeMillis()));
        assertFalse(TeenTimeUtils.isToday(System.currentTimeMillis() - 2 * 24 * 3600_000L));
    }
}
