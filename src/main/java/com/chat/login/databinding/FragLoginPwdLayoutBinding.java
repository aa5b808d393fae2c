/*
 * Gives the password-login form's views as typed fields. An inflate method builds the tree from
 * the password-login layout and hands it to bind, or a caller passes an existing tree to bind
 * directly. Bind collects a CheckBox, two LinearLayouts, a TextView and two AppCompatEditTexts
 * into one immutable instance. It throws if any child it looks up is absent.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;

public final class FragLoginPwdLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout chooseCodeTv;

    @NonNull
    public final TextView codeTv;

    /**
     * Holds the root view itself, not a child; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout llyLoginPwd;

    @NonNull
    public final AppCompatEditText nameEt;

    @NonNull
    public final AppCompatEditText pwdEt;

    private FragLoginPwdLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout chooseCodeTv, @NonNull TextView codeTv,
            @NonNull LinearLayout llyLoginPwd, @NonNull AppCompatEditText nameEt,
            @NonNull AppCompatEditText pwdEt) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.chooseCodeTv = chooseCodeTv;
        this.codeTv = codeTv;
        this.llyLoginPwd = llyLoginPwd;
        this.nameEt = nameEt;
        this.pwdEt = pwdEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LoginResources.LayoutIds.frag_login_pwd_layout, parent, false);
        // Attaching is done here rather than by the inflater. With attachToParent true, a null
        // parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLoginPwdLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Steps follow field-name order and each assigns id before its lookup, so a break carries
        // the id of the first view not found.
        missingId: {
            id = LoginResources.ViewIds.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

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

            // Because of that name order, the root cast sits between lookups. A missing checkBox,
            // chooseCodeTv or codeTv is reported before a wrong root type raises
            // ClassCastException.
            LinearLayout llyLoginPwd = (LinearLayout) rootView;

            id = LoginResources.ViewIds.nameEt;
            AppCompatEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.pwdEt;
            AppCompatEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
            if (pwdEt == null) {
                break missingId;
            }

            return new FragLoginPwdLayoutBinding((LinearLayout) rootView, checkBox, chooseCodeTv,
                    codeTv, llyLoginPwd, nameEt, pwdEt);
        }
        // Converts id to its resource name so the NullPointerException message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
