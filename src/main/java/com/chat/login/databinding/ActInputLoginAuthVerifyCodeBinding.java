/*
 * Binds the verification-code input layout to typed fields for its two buttons, hint text and
 * input field. inflate builds the tree from the layout resource and hands the root to bind. bind
 * finds the four required children in order and throws on the first that is absent, naming its
 * resource.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActInputLoginAuthVerifyCodeBinding implements ViewBinding {
    /**
     * This is the layout root returned by getRoot. It must be a LinearLayout, because bind casts
     * it before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton getVerifyCodeBtn;
    @NonNull
    public final MaterialButton sureBtn;
    @NonNull
    public final TextView tvSendCodeHint;
    @NonNull
    public final AppCompatEditText verfiEt;

    /**
     * The constructor is called only from bind, after every lookup has been checked against null.
     */
    private ActInputLoginAuthVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton getVerifyCodeBtn, @NonNull MaterialButton sureBtn, @NonNull TextView tvSendCodeHint, @NonNull AppCompatEditText verfiEt) {
        this.rootView = rootView;
        this.getVerifyCodeBtn = getVerifyCodeBtn;
        this.sureBtn = sureBtn;
        this.tvSendCodeHint = tvSendCodeHint;
        this.verfiEt = verfiEt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the view detached and without container-derived layout
     * params.
     */
    @NonNull
    public static ActInputLoginAuthVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActInputLoginAuthVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back and is passed to
        // bind. Attaching happens separately, and a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(LoginResources.LayoutIds.act_input_login_auth_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActInputLoginAuthVerifyCodeBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then holds its ID.
        int id;
        // Lookups run in the order of the constructor's parameters. The first null result breaks
        // out with id still set to the failing view's ID.
        missingId: {
            id = LoginResources.ViewIds.getVerifyCodeBtn;
            MaterialButton getVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (getVerifyCodeBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.sureBtn;
            MaterialButton sureBtn = ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.tvSendCodeHint;
            TextView tvSendCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCodeHint == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.verfiEt;
            AppCompatEditText verfiEt = ViewBindings.findChildViewById(rootView, id);
            if (verfiEt == null) {
                break missingId;
            }

            // This is reached only when all four children were found.
            return new ActInputLoginAuthVerifyCodeBinding((LinearLayout) rootView, getVerifyCodeBtn,
                    sureBtn, tvSendCodeHint, verfiEt);
        }
        // For example, a missing verfiEt leaves id equal to LoginResources.ViewIds.verfiEt, and
        // getResourceName turns it into the full name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
