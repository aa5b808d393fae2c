/*
 * Binds the login-authorisation layout, which holds one button and two text views, to typed
 * fields. inflate builds the view tree from the layout resource and passes the root to bind. bind
 * looks up the three children in order and creates the binding only if all exist; otherwise it
 * throws, naming the first missing one.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActLoginAuthLayoutBinding implements ViewBinding {
    /**
     * This is the layout root returned by getRoot. bind casts it to LinearLayout, so the layout
     * must use that root type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton loginAuthBtn;
    @NonNull
    public final TextView loginAuthDescTv;
    @NonNull
    public final TextView phoneNumTv;

    /**
     * The constructor is private and reached only through bind, after each argument's null check
     * has passed.
     */
    private ActLoginAuthLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton loginAuthBtn, @NonNull TextView loginAuthDescTv, @NonNull TextView phoneNumTv) {
        this.rootView = rootView;
        this.loginAuthBtn = loginAuthBtn;
        this.loginAuthDescTv = loginAuthDescTv;
        this.phoneNumTv = phoneNumTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActLoginAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLoginAuthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching is done
        // below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LoginResources.LayoutIds.act_login_auth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLoginAuthLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then holds its ID.
        int id;
        // Three lookups run in sequence, and each can break out of the block with its own ID left
        // in id.
        missingId: {
            id = LoginResources.ViewIds.loginAuthBtn;
            MaterialButton loginAuthBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginAuthBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.loginAuthDescTv;
            TextView loginAuthDescTv = ViewBindings.findChildViewById(rootView, id);
            if (loginAuthDescTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.phoneNumTv;
            TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTv == null) {
                break missingId;
            }

            // This runs only if loginAuthBtn, loginAuthDescTv and phoneNumTv were all found.
            return new ActLoginAuthLayoutBinding((LinearLayout) rootView, loginAuthBtn,
                    loginAuthDescTv, phoneNumTv);
        }
        // If phoneNumTv is absent, id holds LoginResources.ViewIds.phoneNumTv at this point, so
        // the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
