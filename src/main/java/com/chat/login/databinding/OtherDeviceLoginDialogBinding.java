/*
 * Wraps a layout whose LinearLayout root holds two TextViews, contentTv and sureTv. Inflate builds
 * the tree and passes it to bind, which finds both or throws a NullPointerException naming the
 * first it cannot find.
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

public final class OtherDeviceLoginDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView sureTv;

    /**
     * Private; bind is the only caller, and only after both views are found.
     */
    private OtherDeviceLoginDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentTv, @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.sureTv = sureTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherDeviceLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherDeviceLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent just shapes the root's layout parameters. When
        // attachToParent is true, the following addView attaches the root and needs a non-null
        // parent.
        View root = inflater.inflate(LoginResources.LayoutIds.other_device_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherDeviceLoginDialogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // contentTv is searched before sureTv. Each step sets id first, so a break leaves id on
        // the missing view.
        missingId: {
            id = LoginResources.ViewIds.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.sureTv;
            TextView sureTv = ViewBindings.findChildViewById(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException for a root that is not a LinearLayout.
            return new OtherDeviceLoginDialogBinding((LinearLayout) rootView, contentTv, sureTv);
        }
        // Resolves id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
