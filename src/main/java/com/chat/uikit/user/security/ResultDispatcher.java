/*
 * Adapts one ResultCallback to three private result handlers. It chooses the handler by kind and
 * passes the stored argument along with the reply code and message.
 */
package com.chat.uikit.user.security;

import com.chat.base.net.ResultCallback;
import com.chat.uikit.user.security.dialog.WithdrawPayDialog;

/**
 * @param kind 路由目标：
 *             0 — ChatPwdInputListener
 *             1 — ApplyWithdrawClickListener → handlePayResult(payDialog, code, msg)
 *             其他 — PayPwdInputListener → handlePwdSetResult(psd, code, msg)
 */
public final class ResultDispatcher implements ResultCallback {
    public final int kind;
    /**
     * target and argument must match the kind. Kind 0 takes a ChatPwdInputListener and a String, 1
     * an ApplyWithdrawClickListener and a WithdrawPayDialog, and any other value a
     * PayPwdInputListener and a String. A mismatch throws ClassCastException when the result
     * arrives.
     */
    public final Object target;
    public final Object argument;

    public ResultDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onResult(int i, String str) {
        switch (kind) {
            case 0:
                ChatPwdInputListener.onPwdResult((ChatPwdInputListener) target, (String) argument, i, str);
                return;
            case 1:
                ApplyWithdrawClickListener.dispatchPayResult((ApplyWithdrawClickListener) target, (WithdrawPayDialog) argument, i, str);
                return;
            default:
                PayPwdInputListener.onPwdSetResult((PayPwdInputListener) target, (String) argument, i, str);
                return;
        }
    }
}
