/*
 * Runs the guardian-password screen in three phases chosen by an int "type": set a four-digit
 * password, confirm it, or verify it against the stored digest. The "from" extra picks the title
 * and what a correct verification does: enter teen mode, leave it, or reset the usage-time record.
 * Each phase clears the pin field, swaps in its own text watcher and editor-action listener, and
 * acts as soon as four characters are present or the keyboard's done action fires. Phase 0 keeps
 * the first entry in prePwdInput and moves to phase 1, which saves a digest of that password plus
 * the user id. Endpoint callbacks for the reset-password flow are registered in initListener and
 * removed in onDestroy.
 */
package com.chat.uikit.setting.teen;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.ActManagerUtils;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKLogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.databinding.ActTeenPwdSetLayoutBinding;

/**
 * 监护密码的设置、确认与校验页面
 */
public class TeenPwdSetActivity extends WKBaseActivity<ActTeenPwdSetLayoutBinding> {

    /**
     * 监护密码摘要的存储 key
     */
    public static final String teen_mode_pwd_save_key = "teen_mode_pwd_save_key";
    /**
     * 青少年状态 key
     */
    public static final String teen_mode_status_key = "teen_mode_status_key";

    /**
     * 青少年模式使用限制的起始时间 key
     */
    public static final String teen_mode_time_key = "teen_mode_time_key";

    /**
     * Read once from the "from" extra in initPresenter, defaulting to 0; the title, the phase-2
     * hint and the branch taken after a correct verification all depend on it.
     */
    private int from = 0;// 0 开启青少年模式  1 关闭青少年模式 2 使用超时清理

    /**
     * Holds the phase-0 entry until phase 1 compares against it; a mismatch in phase 1 clears only
     * the field, so this value survives and the user retries the confirmation, not the first
     * entry.
     */
    public String prePwdInput = "";//首次输入的密码
    /**
     * Kept so setupFrom can set the title text after the base class hands over the view.
     */
    TextView titleTv;
    /**
     * The watcher attached by the most recent setupType call, kept so the next call can detach it;
     * without this, earlier phases' watchers would keep firing on later input.
     */
    TextWatcher watcher;

    @Override
    public ActTeenPwdSetLayoutBinding getViewBinding() {
        return ActTeenPwdSetLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * "from" is assigned before setupType runs because phase 2 chooses its hint text from it.
     */
    @Override
    public void initPresenter() {
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        setupType(intent.getIntExtra("type", 0));
    }

    /**
     * setupFrom reads "from", so the title is right only if initPresenter has already read the
     * extra.
     */
    @Override
    public void setTitle(TextView titleTv) {
        this.titleTv = titleTv;
        setupFrom();
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view;
     * SHOW_IMPLICIT asks for it without forcing it.
     */
    private void showKeyboard() {
        wkVBinding.pinView.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) wkVBinding.pinView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(wkVBinding.pinView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Values outside 0 to 2 leave the title unchanged.
     */
    private void setupFrom() {
        switch (from) {
            case 0:
                titleTv.setText("开启青少年模式");
                break;
            case 1:
                titleTv.setText("关闭青少年模式");
                break;
            case 2:
                titleTv.setText("使用超过时长限制");
                break;
            default:
                break;
        }
    }

    /**
     * Phases: 0 first entry, 1 confirmation, 2 verification; any other value only clears the field
     * and detaches the watcher.
     */
    private void setupType(int type) {
        // The field is cleared while the previous watcher is still attached; that watcher sees
        // empty text and does nothing, since every watcher acts only at exactly four characters.
        wkVBinding.pinView.setText("");
        // The editor-action listener needs no removal because setOnEditorActionListener replaces
        // the previous one, whereas text watchers accumulate.
        if (watcher != null) wkVBinding.pinView.removeTextChangedListener(watcher);
        switch (type) {
            case 0:
                //1. 首次输入密码
                // 隐藏重置密码按钮
                wkVBinding.teenForgotPwdBtn.setVisibility(View.INVISIBLE);
                wkVBinding.tvTeenResetPwdInfo.setVisibility(View.INVISIBLE);
                //修改文案为"请输入四位监护密码"
                wkVBinding.tvTeenPwdHint.setText("请输入四位监护密码");
                // Returns false even after accepting four digits, so the done action also gets its
                // default handling; fewer than four digits leaves the phase unchanged.
                wkVBinding.pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String passwordInput = wkVBinding.pinView.getText().toString();
                            if (!TextUtils.isEmpty(passwordInput) && passwordInput.length() == 4) {
                                //输入完成
                                WKLogUtils.d("jdoe ---- 输入完成");
                                //记录首次输入的密码，进入确认密码
                                prePwdInput = passwordInput;
                                setupConfirmType(TeenPwdSetActivity.this);
                            }
                        }
                        return false;
                    }
                });
                //输入完成
                TextWatcher firstWatcher = watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //输入完成
                        if (!TextUtils.isEmpty(s) && s.length() == 4) {
                            WKLogUtils.d("jdoe ---- 输入完成");
                            //记录首次输入的密码，进入确认密码
                            prePwdInput = s.toString();
                            setupConfirmType(TeenPwdSetActivity.this);
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(firstWatcher);
                break;
            // Confirmation repeats the phase-0 layout with only the hint changed, so the hidden
            // reset controls still hold their space.
            case 1:
                //2.确认密码
                //隐藏重置密码按钮保持占位
                wkVBinding.teenForgotPwdBtn.setVisibility(View.INVISIBLE);
                wkVBinding.tvTeenResetPwdInfo.setVisibility(View.INVISIBLE);
                //修改文案为"请确认四位监护密码"
                wkVBinding.tvTeenPwdHint.setText("请确认四位监护密码");
                //再次输入完成
                wkVBinding.pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String passwordInput = wkVBinding.pinView.getText().toString();
                            if (!TextUtils.isEmpty(passwordInput) && passwordInput.length() == 4) {
                                WKLogUtils.d("jdoe ---- 输入完成");
                                //比较密码
                                if (prePwdInput.equals(passwordInput)) {
                                    //将密码保存
                                    WKSharedPreferencesUtil.getInstance().putSP(teen_mode_pwd_save_key, WKCommonUtils.digest(prePwdInput+ UserConfigManager.getInstance().getUid()));
                                    //设置teen mode 为true
                                    WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, true);
                                    //直接finish当前页面
                                    finish();
                                } else {
                                    WKToastUtils.getInstance().showToast("两次密码不一致，请重新输入");
                                    wkVBinding.pinView.setText("");
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                });
                //再次输入完成
                TextWatcher confirmWatcher = watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //输入完成
                        if (!TextUtils.isEmpty(s) && s.length() == 4) {
                            WKLogUtils.d("jdoe ---- 输入完成");
                            //比较密码
                            if (prePwdInput.equals(s.toString())) {
                                //将密码保存
                                WKSharedPreferencesUtil.getInstance().putSP(teen_mode_pwd_save_key, WKCommonUtils.digest(prePwdInput+ UserConfigManager.getInstance().getUid()));
                                WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, true);
                                //直接finish当前页面
                                finish();
                            } else {
                                WKToastUtils.getInstance().showToast("两次密码不一致，请重新输入");
                                wkVBinding.pinView.setText("");
                            }
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(confirmWatcher);
                break;
            // Verification shows both reset controls; the hint mentions lifting the limit only
            // when opened for the usage-time case.
            case 2:
                //校验监护密码
                wkVBinding.teenForgotPwdBtn.setVisibility(View.VISIBLE);
                wkVBinding.tvTeenResetPwdInfo.setVisibility(View.VISIBLE);
                if (from == 2) {
                    wkVBinding.tvTeenPwdHint.setText("请输入四位监护密码解除限制");
                } else {
                    wkVBinding.tvTeenPwdHint.setText("请输入四位监护密码");
                }
                // 输入完成
                wkVBinding.pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String passwordInput = wkVBinding.pinView.getText().toString();
                            if (!TextUtils.isEmpty(passwordInput) && passwordInput.length() == 4) {
                                //输入完成
                                WKLogUtils.d("jdoe ---- 输入完成");
                                //查询本地密码，并跳转
                                String passwordSave = WKSharedPreferencesUtil.getInstance().getSP(teen_mode_pwd_save_key);
                                String passwordInputEncode = WKCommonUtils.digest(passwordInput+ UserConfigManager.getInstance().getUid());
                                if (passwordInputEncode.equals(passwordSave)) {
                                    // 判断是开启、关闭青少年模式还是清理时间
                                    int fromType = getFrom(TeenPwdSetActivity.this);
                                    // For mode 0 the teen page is started in a new task and then
                                    // all tracked activities are cleared; for mode 1 the flag is
                                    // cleared, activities closed and the "restart_app" endpoint
                                    // invoked; for mode 2 only the time record is rewritten and
                                    // this page finishes.
                                    switch (fromType) {
                                        case 0:
                                            //跳转青少年首页，并关闭所有页面
                                            //设置teen mode 为true
                                            WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, true);
                                            Intent intent = new Intent(TeenPwdSetActivity.this, TeenViewedActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            WKLogUtils.d("关闭所有 页面 ，进入青少年模式");
                                            //暴力关闭所有页面
                                            ActManagerUtils.getInstance().clearAllActivity();
                                            break;
                                        case 1:
                                            //teen mode 置为false
                                            WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, false);
                                            //关闭所有页面
                                            ActManagerUtils.getInstance().clearAllActivity();
                                            WKLogUtils.d("关闭所有 页面 ，退出青少年模式");
                                            //重启应用
                                            EndpointManager.getInstance().invoke("restart_app", null);
                                            break;
                                        case 2:
                                            WKLogUtils.d(" 清理时间 ，进入青少年模式");
                                            // The start time is stored as the current millisecond
                                            // timestamp followed by a fixed suffix, in the string
                                            // form this key's other readers expect.
                                            WKSharedPreferencesUtil.getInstance().putSP(teen_mode_time_key, System.currentTimeMillis() + "and0");
                                            finish();
                                            break;
                                    }
                                } else {
                                    // A wrong password keeps the user in phase 2 with an empty
                                    // field.
                                    WKToastUtils.getInstance().showToast("监护密码错误！");
                                    wkVBinding.pinView.setText("");
                                }
                                // Returns true only when four digits were checked; shorter input
                                // falls through to false.
                                return true;
                            }
                        }
                        return false;
                    }
                });
                // 输入完成
                TextWatcher forgotWatcher = watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //输入完成
                        if (!TextUtils.isEmpty(s) && s.length() == 4) {
                            WKLogUtils.d("jdoe ---- 输入完成");
                            //查询本地密码，并跳转
                            String passwordSave = WKSharedPreferencesUtil.getInstance().getSP(teen_mode_pwd_save_key);
                            String passwordInputEncode = WKCommonUtils.digest(s.toString()+ UserConfigManager.getInstance().getUid());
                            if (passwordInputEncode.equals(passwordSave)) {
                                // 判断是开启还是关闭青少年模式
                                int fromType = getFrom(TeenPwdSetActivity.this);
                                switch (fromType) {
                                    case 0:
                                        //跳转青少年首页，并关闭所有页面
                                        //设置teen mode 为true
                                        WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, true);
                                        Intent intent = new Intent(TeenPwdSetActivity.this, TeenViewedActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        WKLogUtils.d("关闭所有 页面 ，进入青少年模式");
                                        //暴力关闭所有页面
                                        ActManagerUtils.getInstance().clearAllActivity();
                                        break;
                                    case 1:
                                        //teen mode 置为false
                                        WKSharedPreferencesUtil.getInstance().putBoolean(teen_mode_status_key, false);
                                        //回退至首页
                                        EndpointManager.getInstance().invoke("main_show_home_view", 0);
                                        break;
                                }
                            } else {
                                WKToastUtils.getInstance().showToast("监护密码错误！");
                                wkVBinding.pinView.setText("");
                            }
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(forgotWatcher);
                break;
            default:
                break;
        }
    }

    /**
     * Showing the keyboard is posted on the pin view with a 200 ms delay rather than called
     * directly from initView.
     */
    @Override
    public void initView() {
        wkVBinding.pinView.postDelayed(() -> showPinKeyboard(this), 200);
    }

    /**
     * Static forwarders take the activity explicitly so the anonymous listeners can reach its
     * private members through them.
     */
    public static void showPinKeyboard(TeenPwdSetActivity teenPwdSetActivity) {
        teenPwdSetActivity.showKeyboard();
    }

    public static int getFrom(TeenPwdSetActivity teenPwdSetActivity) {
        return teenPwdSetActivity.from;
    }

    /**
     * Called from the phase-0 listeners to move into confirmation.
     */
    public static void setupConfirmType(TeenPwdSetActivity teenPwdSetActivity) {
        teenPwdSetActivity.setupType(1);
    }

    @Override
    public void initListener() {
        // Invoked through the endpoint name once the reset flow's verification passes; it opens
        // the reset page with type 0 and closes this one so the old password screen is not left
        // behind.
        EndpointManager.getInstance().setMethod("teen_reset_verify_passed", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                // 验证码校验通过
                WKLogUtils.d("jdoe 重置监管密码，验证通过！");
                // 跳转至重置密码页面
                Intent intent = new Intent(TeenPwdSetActivity.this, TeenPwdReSetActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                // 结束当前页面
                finish();
                return null;
            }
        });

        // Closes this page when the reset flow reports the new password was saved.
        EndpointManager.getInstance().setMethod("teen_reset_pwd_success", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                finish();
                return null;
            }
        });

        // The forgot button only invokes the "teen_reset_pwd" endpoint; SingleClickUtil guards
        // both controls against repeated taps. The info text opens the reset page without a "type"
        // extra.
        SingleClickUtil.onSingleClick(wkVBinding.teenForgotPwdBtn,view -> EndpointManager.getInstance().invoke("teen_reset_pwd", null));
        SingleClickUtil.onSingleClick(wkVBinding.tvTeenResetPwdInfo,view -> startActivity(new Intent(TeenPwdSetActivity.this, TeenPwdReSetActivity.class)));
    }

    /**
     * The two endpoint callbacks capture this activity, so they are removed on destroy to stop
     * later invocations from reaching a destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().remove("teen_reset_verify_passed");
        EndpointManager.getInstance().remove("teen_reset_pwd_success");
    }
}
