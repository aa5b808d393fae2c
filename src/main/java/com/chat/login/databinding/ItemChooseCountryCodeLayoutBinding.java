/*
 * Wraps a layout whose LinearLayout root holds two TextViews, nameTv and pyTv. Inflate builds the
 * tree and passes it to bind, which finds both children and throws if either is missing.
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

public final class ItemChooseCountryCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView pyTv;

    /**
     * Private, so instances come only from bind, which has already checked both views.
     */
    private ItemChooseCountryCodeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameTv, @NonNull TextView pyTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.pyTv = pyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseCountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply the root's layout parameters while attachToRoot stays
        // false. Attaching happens through addView, which throws on a null parent.
        View root = inflater.inflate(LoginResources.LayoutIds.item_choose_country_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseCountryCodeLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // nameTv is looked up before pyTv, so if both are missing the error names nameTv.
        missingId: {
            id = LoginResources.ViewIds.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.pyTv;
            TextView pyTv = ViewBindings.findChildViewById(rootView, id);
            if (pyTv == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemChooseCountryCodeLayoutBinding((LinearLayout) rootView, nameTv, pyTv);
        }
        // id still holds the failed lookup's id, which is turned here into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
