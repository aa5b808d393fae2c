/*
 * Gives the phone-login form's views as typed fields so callers skip repeated id lookups. Either
 * inflate method builds the view tree from the phone-login layout and passes it to bind, which can
 * also be called directly on an existing tree. Bind finds each required child under the root and
 * stores them, with the root, in one immutable instance. If any child is absent, bind throws
 * before an instance exists.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;

public final class FragLoginPhoneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chooseCodeTv;

    @NonNull
    public final TextView codeTv;

    @NonNull
    public final AppCompatEditText edtPhone;

    @NonNull
    public final AppCompatEditText edtVerifyCode;

    @NonNull
    public final Button getVerCodeBtn;

    /**
     * Not found by id: bind sets it to the root itself, so it is the same LinearLayout that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llyLoginPhone;

    private FragLoginPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseCodeTv,
            @NonNull TextView codeTv, @NonNull AppCompatEditText edtPhone,
            @NonNull AppCompatEditText edtVerifyCode, @NonNull Button getVerCodeBtn,
            @NonNull LinearLayout llyLoginPhone) {
        this.rootView = rootView;
        this.chooseCodeTv = chooseCodeTv;
        this.codeTv = codeTv;
        this.edtPhone = edtPhone;
        this.edtVerifyCode = edtVerifyCode;
        this.getVerCodeBtn = getVerCodeBtn;
        this.llyLoginPhone = llyLoginPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout parameters.
        // Attaching, if asked, is done by the addView below, which needs a non-null parent or
        // throws NullPointerException.
        View root = inflater.inflate(LoginResources.LayoutIds.frag_login_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLoginPhoneLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Lookups run in name order, from chooseCodeTv to getVerCodeBtn, so the first missing view
        // stops the search and is the one the error names.
        missingId: {
            id = LoginResources.ViewIds.chooseCodeTv;
            LinearLayout chooseCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseCodeTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.codeTv;
            TextView codeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.edtPhone;
            AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.edtVerifyCode;
            AppCompatEditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (edtVerifyCode == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.getVerCodeBtn;
            Button getVerCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (getVerCodeBtn == null) {
                break missingId;
            }

            // Cast rather than looked up. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout llyLoginPhone = (LinearLayout) rootView;

            return new FragLoginPhoneLayoutBinding((LinearLayout) rootView, chooseCodeTv, codeTv,
                    edtPhone, edtVerifyCode, getVerCodeBtn, llyLoginPhone);
        }
        // Turns the numeric id into its full resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
