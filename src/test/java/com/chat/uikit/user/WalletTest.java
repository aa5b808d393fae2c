package com.chat.uikit.user;

import static com.chat.uikit.setting.SettingsTestSupport.await;
import static com.chat.uikit.setting.SettingsTestSupport.awaitToast;
import static com.chat.uikit.setting.SettingsTestSupport.click;
import static com.chat.uikit.setting.SettingsTestSupport.idle;
import static com.chat.uikit.setting.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.setting.SettingsTestSupport;
import com.chat.uikit.user.security.WKWalletWithdrawActivity;
import com.chat.uikit.user.security.WalletSettingPayPwdActivity;
import com.chat.uikit.user.security.WalletSettingPayPwdSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private SettingsTestSupport s;
    private JSONObject wallet;

    @Before
    public void setUp() {
        s = new SettingsTestSupport();
        wallet = s.server.settings.wallet(s.me);
    }

    @After
    public void tearDown() {
        s.close();
    }

    /** Taps the digits on the pay password pad. */
    private static void typePwd(NumPwdView pad, String digits) {
        ViewGroup keys = (ViewGroup) pad.getChildAt(1);
        for (char c : digits.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                TextView key = (TextView) keys.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(c))) Tap.tap(key);
            }
        }
        idle();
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

    @Test
    public void walletFromTheMePageShowsBalanceAndOpensPayPassword() {
        wallet.put("remain_money", 88.5);
        menu("personal_center", "钱包");
        WalletActivity activity = s.follow(WalletActivity.class);
        await(() -> "88.5".equals(activity.wkVBinding.walletMoneyTV.getText().toString()));
        idle();
        assertTrue(shows(activity, "提现"));
        assertTrue(shows(activity, "支付密码"));
        Tap.tap(activity.wkVBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        WalletSettingPayPwdActivity pwd = s.follow(WalletSettingPayPwdActivity.class);
        assertEquals(WalletSettingPayPwdActivity.TYPE_PWD_SET, WalletSettingPayPwdActivity.getType(pwd));
    }

    @Test
    public void payPasswordIsSetAfterAMatchingConfirmation() {
        WalletSettingPayPwdActivity set = s.open(WalletSettingPayPwdActivity.class);
        typePwd(WalletSettingPayPwdActivity.getPwdView(set), "123456");
        WalletSettingPayPwdActivity confirm = s.follow(WalletSettingPayPwdActivity.class);
        assertEquals(WalletSettingPayPwdActivity.TYPE_PWD_CONFIRM, WalletSettingPayPwdActivity.getType(confirm));
        typePwd(WalletSettingPayPwdActivity.getPwdView(confirm), "654321");
        awaitToast("两次输入的密码不一致,请重新输入!");
        typePwd(WalletSettingPayPwdActivity.getPwdView(confirm), "123456");
        await(() -> "123456".equals(wallet.getString("pay_pwd")));
        WalletSettingPayPwdSuccessActivity done = s.follow(WalletSettingPayPwdSuccessActivity.class);
        click(done.wkVBinding.finishTv);
        assertTrue(done.isFinishing());
    }

    /** Back on the wallet from the success screen, 支付密码 takes the change path: the wallet was reloaded. */
    @Test
    public void payPasswordJustSetOpensTheChangePath() {
        menu("personal_center", "钱包");
        WalletActivity activity = s.follow(WalletActivity.class);
        await(() -> activity.walletInfo != null);
        idle();
        View payPwd = activity.wkVBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        click(payPwd);
        typePwd(WalletSettingPayPwdActivity.getPwdView(s.follow(WalletSettingPayPwdActivity.class)), "123456");
        typePwd(WalletSettingPayPwdActivity.getPwdView(s.follow(WalletSettingPayPwdActivity.class)), "123456");
        click(s.follow(WalletSettingPayPwdSuccessActivity.class).wkVBinding.finishTv);
        await(() -> !activity.walletInfo.pay_pwd.isEmpty());
        click(payPwd);
        assertEquals(WalletSettingPayPwdActivity.TYPE_PWD_VERIFY, WalletSettingPayPwdActivity.getType(s.follow(WalletSettingPayPwdActivity.class)));
    }

    @Test
    public void payPasswordIsChangedOnlyAfterTheOldOne() {
        wallet.put("pay_pwd", "111111");
        WalletSettingPayPwdActivity verify = s.open(WalletSettingPayPwdActivity.class,
                new Intent(s.app, WalletSettingPayPwdActivity.class).putExtra("type", WalletSettingPayPwdActivity.TYPE_PWD_VERIFY));
        typePwd(WalletSettingPayPwdActivity.getPwdView(verify), "000000");
        awaitToast("支付密码错误");
        typePwd(WalletSettingPayPwdActivity.getPwdView(verify), "0");
        WalletSettingPayPwdActivity.getPwdView(verify).clearAllPwd();
        typePwd(WalletSettingPayPwdActivity.getPwdView(verify), "111111");
        await(() -> verify.isFinishing());
        assertEquals(2, s.server.received("/v1/wallet/pay_pwd/check").size());
        WalletSettingPayPwdActivity set = s.follow(WalletSettingPayPwdActivity.class);
        typePwd(WalletSettingPayPwdActivity.getPwdView(set), "222222");
        WalletSettingPayPwdActivity confirm = s.follow(WalletSettingPayPwdActivity.class);
        typePwd(WalletSettingPayPwdActivity.getPwdView(confirm), "222222");
        await(() -> "222222".equals(wallet.getString("pay_pwd")));
    }

    @Test
    public void withdrawIsCappedAtTheBalanceAndNeedsRemarkAndPayPassword() {
        wallet.put("remain_money", 100d);
        wallet.put("pay_pwd", "123456");
        WKWalletWithdrawActivity withdraw = s.open(WKWalletWithdrawActivity.class);
        await(() -> "100.0".equals(withdraw.wkVBinding.retainMoneyTV.getText().toString()));
        withdraw.wkVBinding.inputMoneyET.setText("150");
        assertEquals("100.0", withdraw.wkVBinding.inputMoneyET.getText().toString());
        withdraw.wkVBinding.inputMoneyET.setText("30");
        click(withdraw.wkVBinding.applyWithdrawTV);
        awaitToast("请输入输入备注");

        click(withdraw.wkVBinding.withdrawRemarkTV);
        Dialog remark = ShadowDialog.getLatestDialog();
        ((TextView) remark.findViewById(com.chat.base.R.id.inputRemarkET)).setText("午饭");
        click(remark.findViewById(com.chat.base.R.id.confirmRemarkTV));
        assertEquals("午饭", withdraw.wkVBinding.withdrawRemarkTV.getText().toString());

        click(withdraw.wkVBinding.applyWithdrawTV);
        Dialog pay = ShadowDialog.getLatestDialog();
        View boxes = pay.findViewById(com.chat.base.R.id.passLayout);
        assertTrue(shows(pay.getWindow().getDecorView(), "¥30"));
        for (char c : "000000".toCharArray()) boxes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        awaitToast("支付密码错误");
        for (char c : "123456".toCharArray()) boxes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        await(withdraw::isFinishing);
        assertEquals(70d, wallet.getDoubleValue("remain_money"), 0.001);
        assertEquals("午饭", s.server.received("/v1/wallet/withdraw").get(1).json().getString("remark"));
    }
}
