/*
 * Withdrawal screen that loads the wallet, shows the remaining balance and caps the typed amount
 * at that balance. It also collects a remark in a dialog before ApplyWithdrawClickListener submits
 * the request. Wallet data arrives asynchronously through invokeWalletInfoCallback, which fills
 * walletInfo and MAX_MONEY. The remark lives in the private remark field, which other classes read
 * through getRemark.
 */
package com.chat.uikit.user.security;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.databinding.FragWalletWithdrawRemarkDialogBinding;
import com.chat.uikit.databinding.ActWalletWithdrawLayoutBinding;
import com.chat.uikit.enity.WalletInfo;
import com.chat.uikit.user.service.UserWalletService;

public class WKWalletWithdrawActivity extends WKBaseActivity<ActWalletWithdrawLayoutBinding> {
    public WalletInfo walletInfo;

    /**
     * Upper bound for the amount field, copied from remain_money. It stays 0.0 until the wallet
     * reply arrives, so any positive entry typed before then is cut to 0.0.
     */
    double MAX_MONEY;

    @Override
    public ActWalletWithdrawLayoutBinding getViewBinding() {
        return ActWalletWithdrawLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView title) {
        title.setText("");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        super.initData();
        getWalletInfo();
    }

    @SuppressLint("SetTextI18n")
    public void getWalletInfo() {
        // The lambda goes through the static bridge to reach the private handleWalletInfo.
        UserWalletService.getInstance().getWalletInfo((code, msg, info) -> invokeWalletInfoCallback(this, code, msg, info));
    }

    /**
     * Only a null wallet counts as failure, and the code is ignored. In that case msg is shown and
     * the previous balance and cap stay as they were.
     */
    private void handleWalletInfo(int code, String msg, WalletInfo walletInfo) {
        if (walletInfo == null) {
            showToast(msg);
            return;
        }
        this.walletInfo = walletInfo;
        wkVBinding.retainMoneyTV.setText("" + this.walletInfo.remain_money);
        MAX_MONEY = this.walletInfo.remain_money;
    }

    public static void invokeWalletInfoCallback(WKWalletWithdrawActivity activity, int code, String msg, WalletInfo walletInfo) {
        activity.handleWalletInfo(code, msg, walletInfo);
    }

    public static String getRemark(WKWalletWithdrawActivity activity) {
        return activity.remark;
    }

    @Override
    public void initListener() {

        wkVBinding.inputMoneyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is not a number, such as an empty field or a lone dot, throws
                // NumberFormatException and is left as typed. With remain_money 50.5, typing 80
                // replaces the text with 50.5 and moves the cursor to position 4. The setText
                // fires this watcher again, but 50.5 is not above the cap, so it stops there.
                try {
                    double parsedValue = Double.parseDouble(s.toString());
                    if (parsedValue > MAX_MONEY) {

                        wkVBinding.inputMoneyET.setText(String.valueOf(MAX_MONEY));

                        wkVBinding.inputMoneyET.setSelection(String.valueOf(MAX_MONEY).length());
                    }
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        wkVBinding.inputMoneyET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done hides the keyboard and consumes the action. Other actions return false, so
                // the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && v.getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        wkVBinding.closeWithdrawIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The remark is typed in the remark dialog; it becomes the label and the remark sent.
        wkVBinding.withdrawRemarkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(WKWalletWithdrawActivity.this);
                FragWalletWithdrawRemarkDialogBinding binding = FragWalletWithdrawRemarkDialogBinding.inflate(getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                binding.cancelRemarkTV.setOnClickListener(view -> dialog.dismiss());
                binding.confirmRemarkTV.setOnClickListener(view -> {
                    // The text is trimmed. An empty remark still overwrites the field but leaves
                    // the label as it was.
                    remark = String.valueOf(binding.inputRemarkET.getText()).trim();
                    if (!remark.isEmpty()) wkVBinding.withdrawRemarkTV.setText(remark);
                    dialog.dismiss();
                });
                dialog.show();
            }
        });

        // 提现
        wkVBinding.applyWithdrawTV.setOnClickListener(new ApplyWithdrawClickListener(WKWalletWithdrawActivity.this));

    }


    /**
     * Null until the remark dialog is confirmed once; it is sent with the withdrawal through
     * getRemark.
     */
    private String remark;


}
