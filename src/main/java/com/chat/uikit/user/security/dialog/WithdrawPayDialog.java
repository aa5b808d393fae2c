package com.chat.uikit.user.security.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.chat.base.databinding.FragWithdrawPayDialogBinding;

/**
 * Asks for the six-digit pay password of a withdrawal of the given amount; the password goes to
 * withdrawPayListener once the sixth digit is typed.
 */
public class WithdrawPayDialog {
    public interface WithdrawPayListener {
        void onPwdFinish(String psd);
    }

    public WithdrawPayListener withdrawPayListener;
    private final Dialog dialog;
    private final FragWithdrawPayDialogBinding binding;

    public WithdrawPayDialog(Activity activity, String money) {
        dialog = new Dialog(activity);
        binding = FragWithdrawPayDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.payMoneyTV.setText("¥" + money);
        binding.closePayIV.setOnClickListener(v -> dismiss());
        binding.passLayout.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            binding.passLayout.onKeyDown(keyCode, event);
            String psd = binding.passLayout.getPassword();
            if (psd.length() == 6 && withdrawPayListener != null) {
                binding.passLayout.clearPassword();
                withdrawPayListener.onPwdFinish(psd);
            }
            return true;
        });
    }

    public void show() {
        dialog.show();
        binding.passLayout.requestFocus();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
