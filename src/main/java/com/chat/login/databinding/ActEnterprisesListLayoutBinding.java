/*
 * Binds the enterprise-list layout to typed view fields. The inflate overloads build the tree from
 * its layout resource and pass the root to bind. bind looks up five required children in order and
 * builds the binding only if all are present. Otherwise it throws, naming the first missing view's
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;

public final class ActEnterprisesListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton addBtn;
    @NonNull
    public final AppCompatImageView backIv;
    /**
     * recyclerView is the list container. Adapter and layout manager setup is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView setHintTv;
    @NonNull
    public final TextView setTitleTv;

    /**
     * The constructor is reachable only from bind, once every argument has passed its null check.
     */
    private ActEnterprisesListLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addBtn, @NonNull AppCompatImageView backIv, @NonNull RecyclerView recyclerView, @NonNull TextView setHintTv, @NonNull TextView setTitleTv) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.backIv = backIv;
        this.recyclerView = recyclerView;
        this.setHintTv = setHintTv;
        this.setTitleTv = setTitleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActEnterprisesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEnterprisesListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching,
        // when requested, is done below with addView, which needs a non-null parent.
        View root = inflater.inflate(LoginResources.LayoutIds.act_enterprises_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActEnterprisesListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then holds its ID.
        int id;
        // Each step stores the ID in id before the lookup, so a break leaves the failing ID behind
        // for the message built after the block.
        missingId: {
            id = LoginResources.ViewIds.addBtn;
            MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.setHintTv;
            TextView setHintTv = ViewBindings.findChildViewById(rootView, id);
            if (setHintTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.setTitleTv;
            TextView setTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (setTitleTv == null) {
                break missingId;
            }

            // Runs only when all five lookups succeeded. It is the block's single exit that does
            // not throw.
            return new ActEnterprisesListLayoutBinding((LinearLayout) rootView, addBtn, backIv,
                    recyclerView, setHintTv, setTitleTv);
        }
        // If the third lookup fails, id holds LoginResources.ViewIds.recyclerView, and its full
        // resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
