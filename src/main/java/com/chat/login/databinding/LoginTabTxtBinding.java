/*
 * Wraps a layout made of a single TextView, with no children to look up. Bind takes the inflated
 * or given view, checks that it is not null and exposes it both as the root and as text1.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.login.LoginResources;

public final class LoginTabTxtBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same TextView object as the root; bind passes the one view for both.
     */
    @NonNull
    public final TextView text1;

    private LoginTabTxtBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginTabTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginTabTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LoginResources.LayoutIds.login_tab_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginTabTxtBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only null guard, throwing
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView text1 = (TextView) rootView;

        return new LoginTabTxtBinding((TextView) rootView, text1);
    }
}
