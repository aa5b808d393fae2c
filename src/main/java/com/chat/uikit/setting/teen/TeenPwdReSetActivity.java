/*
 * Takes a four-digit guardian PIN through three stages in one PIN input: verify (2), set (0) and
 * confirm (1). setupType swaps the hint, the Done-key handler and the text watcher for each stage.
 * In stage 2 the typed PIN is hashed together with the user id and checked against the saved
 * value; a match leads to stage 0. Stage 0 keeps the entry in prePwdInput and moves to stage 1,
 * and stage 1 compares against it. On a match it saves the digest, sets the teen mode status flag
 * to true and finishes. Each stage can advance either when the fourth character is typed or when
 * Done is pressed.
 */
package com.chat.uikit.setting.teen;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKLogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.databinding.ActTeenPwdResetLayoutBinding;

public class TeenPwdReSetActivity extends WKBaseActivity<ActTeenPwdResetLayoutBinding> {
    @Override
    public ActTeenPwdResetLayoutBinding getViewBinding() {
        return ActTeenPwdResetLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("重置监护密码");
        // Keeps the title view so the activity can refer to it later.
        titleTv = textView;
    }

    TextView titleTv;
    private String randomKey;
    /**
     * Holds the PIN from stage 0 until stage 1 compares the confirmation against it; it starts
     * empty.
     */
    public String prePwdInput = "";

    @Override
    public void initListener() {
    }

    @Override
    public void initPresenter() {
        // The default of 2 means that without a "type" extra the screen starts by verifying the
        // current PIN.
        int from = getIntent().getIntExtra("type", 2);
        setupType(from);
    }

    @Override
    public void initView() {
        //弹出键盘
        wkVBinding.pinView.postDelayed(this::showPinKeyboard, 200);
    }

    /**
     * The view must hold focus first, because the input method only shows for the focused view; if
     * the manager is null, no keyboard is shown.
     */
    private void showPinKeyboard() {
        wkVBinding.pinView.requestFocus();
        InputMethodManager imm = (InputMethodManager) wkVBinding.pinView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(wkVBinding.pinView, InputMethodManager.SHOW_IMPLICIT);
    }

    // 0: set new password, 1: confirm new password, 2: verify current password
    private void setupType(int type) {
        // The input is cleared while the previous watcher is still attached, but every watcher
        // ignores text that is not four characters, so clearing causes no stage change.
        wkVBinding.pinView.setText("");
        // Removing the old watcher leaves exactly one attached; otherwise an earlier stage's
        // watcher would also react to new input.
        if (watcher != null) {
            wkVBinding.pinView.removeTextChangedListener(watcher);
        }
        switch (type) {
            case 0:
                wkVBinding.tvTeenPwdHint.setText("请设置新的四位监护密码");
                wkVBinding.pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String input = wkVBinding.pinView.getText().toString();
                            // Returning false for anything other than four characters leaves the
                            // Done key to its default handling.
                            if (TextUtils.isEmpty(input) || input.length() != 4) return false;
                            WKLogUtils.d("teen ---- 输入完成");
                            prePwdInput = input;
                            setupType(1);
                            return true;
                        }
                        return false;
                    }
                });
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Typing the fourth character advances on its own; for example, "1234" is
                        // saved as prePwdInput and the confirm stage begins with an empty input.
                        if (!TextUtils.isEmpty(editable) && editable.length() == 4) {
                            WKLogUtils.d("teen ---- 输入完成");
                            prePwdInput = editable.toString();
                            setupType(1);
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(watcher);
                break;
            case 1:
                wkVBinding.tvTeenPwdHint.setText("请确认新的四位监护密码");
                // The confirm stage's Done handling lives in onPinEditorAction and repeats the
                // logic of the watcher below.
                wkVBinding.pinView.setOnEditorActionListener(this::onPinEditorAction);
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(editable) && editable.length() == 4) {
                            WKLogUtils.d("teen ---- 输入完成");
                            // The plain PIN is compared only in memory; what gets stored is the
                            // digest of the PIN followed by the uid, such as "1234" plus the uid,
                            // never the PIN itself.
                            if (prePwdInput.equals(editable.toString())) {
                                WKSharedPreferencesUtil.getInstance().putSP("teen_mode_pwd_save_key", WKCommonUtils.digest(prePwdInput + UserConfigManager.getInstance().getUid()));
                                WKSharedPreferencesUtil.getInstance().putBoolean("teen_mode_status_key",true);
                                finish();
                            } else {
                                WKToastUtils.getInstance().showToast("两次密码不一致，请重新输入");
                                // A mismatch stays in stage 1 and keeps prePwdInput, so the user
                                // retries the confirmation rather than the first entry.
                                wkVBinding.pinView.setText("");
                            }
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(watcher);
                break;
            case 2:
                wkVBinding.tvTeenPwdHint.setText("请输入四位监护密码");
                wkVBinding.pinView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String input = wkVBinding.pinView.getText().toString();
                            if (TextUtils.isEmpty(input) || input.length() != 4) return false;
                            WKLogUtils.d("teen ---- 输入完成");
                            String saveDigest = WKSharedPreferencesUtil.getInstance().getSP("teen_mode_pwd_save_key");
                            // The digest is recomputed with the current uid, so it only matches a
                            // value saved for the same uid and PIN.
                            String inputDigest = WKCommonUtils.digest(input + UserConfigManager.getInstance().getUid());
                            if (inputDigest.equals(saveDigest)) {
                                // A correct current PIN leads to stage 0, where a new PIN is
                                // chosen.
                                setupType(0);
                            } else {
                                WKToastUtils.getInstance().showToast("监护密码错误！");
                                wkVBinding.pinView.setText("");
                            }
                            return true;
                        }
                        return false;
                    }
                });
                watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Reads the view's text rather than the editable; both hold the same
                        // content when this runs.
                        String input = wkVBinding.pinView.getText().toString();
                        if (TextUtils.isEmpty(input) || input.length() != 4) return;
                        WKLogUtils.d("teen ---- 输入完成");
                        String saveDigest = WKSharedPreferencesUtil.getInstance().getSP("teen_mode_pwd_save_key");
                        String inputDigest = WKCommonUtils.digest(input + UserConfigManager.getInstance().getUid());
                        if (inputDigest.equals(saveDigest)) {
                            setupType(0);
                        } else {
                            WKToastUtils.getInstance().showToast("监护密码错误！");
                            wkVBinding.pinView.setText("");
                        }
                    }
                };
                wkVBinding.pinView.addTextChangedListener(watcher);
                break;
        }
    }

    /**
     * The watcher for the current stage, or null before setupType first runs; setupType uses it to
     * detach the previous stage's watcher.
     */
    TextWatcher watcher;

    /**
     * Handles Done in the confirm stage. It returns true once four characters have been handled,
     * whether they matched or not, and false otherwise.
     */
    boolean onPinEditorAction(TextView v, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String input = wkVBinding.pinView.getText().toString();
            if (TextUtils.isEmpty(input) || input.length() != 4) return false;
            WKLogUtils.d("teen ---- 输入完成");
            if (prePwdInput.equals(input)) {
                WKSharedPreferencesUtil.getInstance().putSP("teen_mode_pwd_save_key", WKCommonUtils.digest(prePwdInput + UserConfigManager.getInstance().getUid()));
                WKSharedPreferencesUtil.getInstance().putBoolean("teen_mode_status_key", true);
                finish();
            } else {
                WKToastUtils.getInstance().showToast("两次密码不一致，请重新输入");
                wkVBinding.pinView.setText("");
            }
            return true;
        }
        return false;
    }

    /**
     * The static forms only forward to the instance methods for the given activity.
     */
    public static boolean onPinEditorAction(TeenPwdReSetActivity activity, TextView v, int actionId, KeyEvent event) {
        return activity.onPinEditorAction(v, actionId, event);
    }

    public static void showPinKeyboard(TeenPwdReSetActivity activity) {
        activity.showPinKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
