/*
 * Gives typed access to the views of the act_update_group_remark_layout resource: an AvatarView,
 * the enter and groupNameTv text views, the remarkEt edit text and the saveBtn button, all under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds each child by id and builds
 * the object only when all five exist, and otherwise throws naming the first id it could not find.
 */
package com.chat.uikit.databinding;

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

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;

public final class ActUpdateGroupRemarkLayoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. Its type is LinearLayout because bind casts the
     * view it is given to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView enter;

    @NonNull
    public final TextView groupNameTv;

    @NonNull
    public final AppCompatEditText remarkEt;

    @NonNull
    public final MaterialButton saveBtn;

    private ActUpdateGroupRemarkLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull AvatarView avatarView,
            @NonNull TextView enter,
            @NonNull TextView groupNameTv,
            @NonNull AppCompatEditText remarkEt,
            @NonNull MaterialButton saveBtn) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.enter = enter;
        this.groupNameTv = groupNameTv;
        this.remarkEt = remarkEt;
        this.saveBtn = saveBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only when all five children are found below rootView. A root that is not a
     * LinearLayout fails with ClassCastException at the cast, even if every child is found.
     */
    @NonNull
    public static ActUpdateGroupRemarkLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before it searches, so a break leaves id on the failing view.
            // For example, if avatarView and enter are found but groupNameTv is not, the message
            // names groupNameTv, and remarkEt and saveBtn are never looked up.
            id = AppResources.IdRes.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = AppResources.IdRes.enter;
            TextView enter = ViewBindings.findChildViewById(rootView, id);
            if (enter == null) {
                break missingId;
            }

            id = AppResources.IdRes.groupNameTv;
            TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (groupNameTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.remarkEt;
            AppCompatEditText remarkEt = ViewBindings.findChildViewById(rootView, id);
            if (remarkEt == null) {
                break missingId;
            }

            id = AppResources.IdRes.saveBtn;
            MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            return new ActUpdateGroupRemarkLayoutBinding((LinearLayout) rootView, avatarView, enter,
                    groupNameTv, remarkEt, saveBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActUpdateGroupRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUpdateGroupRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the inflated
        // layout itself. With true, LayoutInflater.inflate would return parent, and bind would
        // then search and cast the wrong view.
        View root = inflater.inflate(AppResources.LayoutRes2.act_update_group_remark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
