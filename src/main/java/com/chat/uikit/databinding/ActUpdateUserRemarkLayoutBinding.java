/*
 * Binds the act_update_user_remark_layout resource, whose root must be a LinearLayout, to its
 * single required contentEt edit text. inflate hands the new view to bind. bind returns a binding
 * when contentEt is found below the root, and otherwise throws a NullPointerException naming its
 * resource.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

public final class ActUpdateUserRemarkLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText contentEt;

    private ActUpdateUserRemarkLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatEditText contentEt) {
        this.rootView = rootView;
        this.contentEt = contentEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With only one lookup, any failure report names contentEt. getResourceName converts the
     * numeric id to its package:type/entry name for the message.
     */
    @NonNull
    public static ActUpdateUserRemarkLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdRes.contentEt;
            AppCompatEditText contentEt = ViewBindings.findChildViewById(rootView, id);
            if (contentEt == null) {
                break missingId;
            }

            return new ActUpdateUserRemarkLayoutBinding((LinearLayout) rootView, contentEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActUpdateUserRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams,
        // since LayoutInflater needs a parent to build them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUpdateUserRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes2.act_update_user_remark_layout, parent, false);
        // attachToParent true requires a non-null parent because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
