package com.chat.uikit.user;

import static com.chat.uikit.setting.SettingsTestSupport.await;
import static com.chat.uikit.setting.SettingsTestSupport.awaitToast;
import static com.chat.uikit.setting.SettingsTestSupport.click;
import static com.chat.uikit.setting.SettingsTestSupport.dialogButton;
import static com.chat.uikit.setting.SettingsTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.uikit.setting.SettingsTestSupport;
import com.chat.uikit.user.realname.FaceRecognizeActivity;
import com.chat.uikit.user.realname.IDCardInformationActivity;
import com.chat.uikit.user.realname.RealnameAuthActivity;
import com.chat.uikit.user.security.AccountCancellationActivity;
import com.chat.uikit.user.security.MySecuritySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private SettingsTestSupport s;

    @Before
    public void setUp() {
        s = new SettingsTestSupport();
    }

    @After
    public void tearDown() {
        s.close();
    }

    static void menu(String category, String text) {
        for (Object o : EndpointManager.getInstance().invokes(category, null)) {
            PersonalInfoMenuEntity item = (PersonalInfoMenuEntity) o;
            if (text.equals(item.text)) {
                item.iPersonalInfoMenuClick.onClick();
                return;
            }
        }
        throw new AssertionError("no menu " + text);
    }

    @Test
    public void inviteCodeIsShownCopiedAndSwitchedOff() {
        menu("personal_center", "邀请码");
        VercodeActivity vercode = s.follow(VercodeActivity.class);
        String code = s.server.settings.invite(s.me).getString("invite_code");
        await(() -> code.equals(vercode.wkVBinding.vercodeTv.getText().toString()));
        click(vercode.wkVBinding.copyTV);
        assertEquals("邀请码已复制", SettingsTestSupport.toast());
        ClipboardManager clipboard = (ClipboardManager) s.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(vercode.wkVBinding.jzTV);
        await(() -> "------".equals(vercode.wkVBinding.vercodeTv.getText().toString()));
        click(vercode.wkVBinding.copyTV);
        assertEquals("邀请码禁用中", SettingsTestSupport.toast());
        click(vercode.wkVBinding.jzTV);
        await(() -> code.equals(vercode.wkVBinding.vercodeTv.getText().toString()));
    }

    @Test
    public void idCardCheckNeedsNameAndNumberThenTheFaceStepPasses() {
        menu("personal_center", "实名认证");
        RealnameAuthActivity realname = s.follow(RealnameAuthActivity.class);
        click(realname.wkVBinding.idCardAuthCard);
        IDCardInformationActivity form = s.follow(IDCardInformationActivity.class);
        form.wkVBinding.nameEt.setText("张三");
        click(form.wkVBinding.submitBtn);
        assertEquals("身份证号码不能为空", SettingsTestSupport.toast());
        form.wkVBinding.idCardEt.setText("11010519491231002a");
        assertEquals("", form.wkVBinding.idCardEt.getText().toString());
        form.wkVBinding.idCardEt.setText("11010519491231002X");
        assertEquals("11010519491231002X", form.wkVBinding.idCardEt.getText().toString());
        click(form.wkVBinding.submitBtn);
        await(form::isFinishing);
        JSONObject real = s.server.settings.realName(s.me).getJSONObject("real");
        assertTrue(real.getBooleanValue("isIdCardAuthenticated"));
        assertEquals(1, s.server.received("/v1/user/real").get(0).json().getIntValue("type"));

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(realname);
        await(() -> realname.wkVBinding.idCardCheckIv.getVisibility() == View.VISIBLE);
        click(realname.wkVBinding.personAuthCard);
        IDCardInformationActivity person = s.follow(IDCardInformationActivity.class);
        await(() -> "张三".equals(person.wkVBinding.nameEt.getText().toString()));
        assertFalse(person.wkVBinding.idCardEt.isEnabled());
        click(person.wkVBinding.submitBtn);
        Intent faceIntent = shadowOf(person).getNextStartedActivityForResult().intent;
        assertEquals("11010519491231002X", faceIntent.getStringExtra("id_card"));
        FaceRecognizeActivity face = s.open(FaceRecognizeActivity.class, faceIntent);
        click(face.wkVBinding.captureBtn);
        await(face::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertTrue(real.getBooleanValue("isPersonAuthenticated"));
        assertEquals(2, s.server.received("/v1/user/real").get(1).json().getIntValue("type"));
    }

    @Test
    public void aRefusedFaceStepOffersARetry() {
        Intent intent = new Intent(s.app, FaceRecognizeActivity.class).putExtra("name", "张三").putExtra("id_card", "123");
        FaceRecognizeActivity face = s.open(FaceRecognizeActivity.class, intent);
        click(face.wkVBinding.captureBtn);
        await(() -> face.wkVBinding.loadingTipsTv.getVisibility() == View.GONE);
        assertFalse(face.wkVBinding.captureBtn.isEnabled());
        dialogButton(1);
        assertTrue(face.wkVBinding.captureBtn.isEnabled());
        assertFalse(face.isFinishing());
    }

    @Test
    public void accountIsCancelledWithAgreementAndSmsCode() {
        MySecuritySettingActivity security = s.open(MySecuritySettingActivity.class);
        click(security.wkVBinding.destroyAccountLayout);
        AccountCancellationActivity cancel = s.follow(AccountCancellationActivity.class);
        assertEquals("138****0001", cancel.wkVBinding.tvNum.getText().toString());
        click(cancel.wkVBinding.cancellationBtn);
        assertEquals("请先阅读并勾选用户协议", SettingsTestSupport.toast());
        click(cancel.wkVBinding.checkbox);
        click(cancel.wkVBinding.cancellationBtn);
        assertEquals("请输入验证码", SettingsTestSupport.toast());
        click(cancel.wkVBinding.sendCodeBtn);
        awaitToast("验证码已发送");
        assertFalse(cancel.wkVBinding.sendCodeBtn.isEnabled());
        cancel.wkVBinding.codeEt.setText("000000");
        click(cancel.wkVBinding.cancellationBtn);
        awaitToast("验证码错误");
        assertTrue(s.server.users.containsValue(s.me));
        cancel.wkVBinding.codeEt.setText(s.server.settings.destroyCodes.get(s.me.getString("uid")));
        click(cancel.wkVBinding.cancellationBtn);
        await(() -> UserConfigManager.getInstance().getToken().isEmpty());
        assertFalse(s.server.users.containsValue(s.me));
    }
}
