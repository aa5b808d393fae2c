/*
 * Binds the account-switching footer layout, a LinearLayout root holding one required LinearLayout
 * child, addAccountLayout. inflate creates the views and sends the root to bind. bind looks up
 * that child by id and throws, naming the id, when it is absent; otherwise both views are stored
 * for callers.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class FootChangeAccountLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addAccountLayout;

    private FootChangeAccountLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addAccountLayout) {
        this.rootView = rootView;
        this.addAccountLayout = addAccountLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootChangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below when requested, and then
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes2.foot_change_account_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootChangeAccountLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            id = AppResources.IdRes.addAccountLayout;
            LinearLayout addAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (addAccountLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once the child is found, so a missing
            // addAccountLayout is reported ahead of a wrong root type.
            return new FootChangeAccountLayoutBinding((LinearLayout) rootView, addAccountLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
