/*
 * Gives typed access to the act_user_detail_layout resource: a LinearLayout root and 27 required
 * child views. Among them are a SmartRefreshLayout, two MaterialButtons, an AvatarView, an image
 * view, text views and many LinearLayout rows. Callers either inflate the layout or pass an
 * existing view to bind. bind looks up every child by id, in alphabetical order of field name, and
 * only then calls the private constructor; the first missing child stops the search and raises a
 * NullPointerException naming its id. Fields are final, so a binding keeps the same view
 * references for its whole life and holds no other state.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActUserDetailLayoutBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the view it receives to LinearLayout,
     * so no other root class can reach this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id amps_native_normal_layout, whose spelling differs from this field's;
     * renaming one leaves the other unchanged.
     */
    @NonNull
    public final RelativeLayout ampsNativeNormalLayout;

    @NonNull
    public final TextView appIdNumLeftTv;

    @NonNull
    public final TextView appIdNumTv;

    @NonNull
    public final MaterialButton applyBtn;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TextView blacklistDescTv;

    @NonNull
    public final TextView blacklistTv;

    @NonNull
    public final LinearLayout complaintLayout;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final LinearLayout forbiddenLayout;

    @NonNull
    public final TextView forbiddenStatusTv;

    @NonNull
    public final LinearLayout fromLayout;

    @NonNull
    public final LinearLayout identityLayout;

    @NonNull
    public final LinearLayout inGroupNameLayout;

    @NonNull
    public final TextView inGroupNameTv;

    @NonNull
    public final LinearLayout joinGroupWayLayout;

    @NonNull
    public final TextView joinGroupWayTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout nickNameLayout;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final LinearLayout otherLayout;

    @NonNull
    public final LinearLayout pushBlackLayout;

    /**
     * Comes from the com.scwang.smart.refresh library, yet is looked up and required exactly like
     * the platform views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final MaterialButton sendMsgBtn;

    @NonNull
    public final AppCompatImageView sexIv;

    @NonNull
    public final TextView sourceFromTv;

    /**
     * Private, so bind is the only source of instances. It just stores the root and the 27
     * children without checking them.
     */
    private ActUserDetailLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout ampsNativeNormalLayout,
            @NonNull TextView appIdNumLeftTv,
            @NonNull TextView appIdNumTv,
            @NonNull MaterialButton applyBtn,
            @NonNull AvatarView avatarView,
            @NonNull TextView blacklistDescTv,
            @NonNull TextView blacklistTv,
            @NonNull LinearLayout complaintLayout,
            @NonNull LinearLayout deleteLayout,
            @NonNull LinearLayout forbiddenLayout,
            @NonNull TextView forbiddenStatusTv,
            @NonNull LinearLayout fromLayout,
            @NonNull LinearLayout identityLayout,
            @NonNull LinearLayout inGroupNameLayout,
            @NonNull TextView inGroupNameTv,
            @NonNull LinearLayout joinGroupWayLayout,
            @NonNull TextView joinGroupWayTv,
            @NonNull TextView nameTv,
            @NonNull LinearLayout nickNameLayout,
            @NonNull TextView nickNameTv,
            @NonNull LinearLayout otherLayout,
            @NonNull LinearLayout pushBlackLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout remarkLayout,
            @NonNull MaterialButton sendMsgBtn,
            @NonNull AppCompatImageView sexIv,
            @NonNull TextView sourceFromTv) {
        this.rootView = rootView;
        this.ampsNativeNormalLayout = ampsNativeNormalLayout;
        this.appIdNumLeftTv = appIdNumLeftTv;
        this.appIdNumTv = appIdNumTv;
        this.applyBtn = applyBtn;
        this.avatarView = avatarView;
        this.blacklistDescTv = blacklistDescTv;
        this.blacklistTv = blacklistTv;
        this.complaintLayout = complaintLayout;
        this.deleteLayout = deleteLayout;
        this.forbiddenLayout = forbiddenLayout;
        this.forbiddenStatusTv = forbiddenStatusTv;
        this.fromLayout = fromLayout;
        this.identityLayout = identityLayout;
        this.inGroupNameLayout = inGroupNameLayout;
        this.inGroupNameTv = inGroupNameTv;
        this.joinGroupWayLayout = joinGroupWayLayout;
        this.joinGroupWayTv = joinGroupWayTv;
        this.nameTv = nameTv;
        this.nickNameLayout = nickNameLayout;
        this.nickNameTv = nickNameTv;
        this.otherLayout = otherLayout;
        this.pushBlackLayout = pushBlackLayout;
        this.refreshLayout = refreshLayout;
        this.remarkLayout = remarkLayout;
        this.sendMsgBtn = sendMsgBtn;
        this.sexIv = sexIv;
        this.sourceFromTv = sourceFromTv;
    }

    /**
     * Declares LinearLayout as the return type, narrowing the View that ViewBinding declares;
     * bind's cast guarantees this type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding only when every one of the 27 ids resolves below rootView. A root that is
     * not a LinearLayout fails with ClassCastException at the final cast, even after all lookups
     * succeed.
     */
    @NonNull
    public static ActUserDetailLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // findChildViewById calls findViewById on each direct child of rootView, and
            // findViewById descends through nested groups. A view may therefore sit at any depth,
            // but rootView's own id is never matched; a null result means the id is absent.
            id = AppResources.IdRes.amps_native_normal_layout;
            RelativeLayout ampsNativeNormalLayout = ViewBindings.findChildViewById(rootView, id);
            if (ampsNativeNormalLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.appIdNumLeftTv;
            TextView appIdNumLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (appIdNumLeftTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.appIdNumTv;
            TextView appIdNumTv = ViewBindings.findChildViewById(rootView, id);
            if (appIdNumTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.applyBtn;
            MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            // AppResources.IdRes.avatarView is also looked up by the remark and QR bindings. Each
            // search stays under its own rootView, so the layouts do not clash.
            id = AppResources.IdRes.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Lookups follow field-name order, and this order decides the report when several
            // views are missing. For example, if both blacklistTv and sexIv are absent, the search
            // stops at blacklistTv and the message names only it.
            id = AppResources.IdRes.blacklistDescTv;
            TextView blacklistDescTv = ViewBindings.findChildViewById(rootView, id);
            if (blacklistDescTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.blacklistTv;
            TextView blacklistTv = ViewBindings.findChildViewById(rootView, id);
            if (blacklistTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.complaintLayout;
            LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
            if (complaintLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.deleteLayout;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.forbiddenLayout;
            LinearLayout forbiddenLayout = ViewBindings.findChildViewById(rootView, id);
            if (forbiddenLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.forbiddenStatusTv;
            TextView forbiddenStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (forbiddenStatusTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.fromLayout;
            LinearLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.identityLayout;
            LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.inGroupNameLayout;
            LinearLayout inGroupNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (inGroupNameLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.inGroupNameTv;
            TextView inGroupNameTv = ViewBindings.findChildViewById(rootView, id);
            if (inGroupNameTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.joinGroupWayLayout;
            LinearLayout joinGroupWayLayout = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupWayLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.joinGroupWayTv;
            TextView joinGroupWayTv = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupWayTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.nickNameLayout;
            LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nickNameLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.nickNameTv;
            TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.otherLayout;
            LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.pushBlackLayout;
            LinearLayout pushBlackLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushBlackLayout == null) {
                break missingId;
            }

            // The generic result takes its type from the declared variable. A view of another
            // class under this id therefore surfaces as a ClassCastException at this assignment
            // rather than as null.
            id = AppResources.IdRes.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.remarkLayout;
            LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.sendMsgBtn;
            MaterialButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendMsgBtn == null) {
                break missingId;
            }

            id = AppResources.IdRes.sexIv;
            AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
            if (sexIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.sourceFromTv;
            TextView sourceFromTv = ViewBindings.findChildViewById(rootView, id);
            if (sourceFromTv == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order. Many share the type
            // LinearLayout or TextView, so swapping two of them would still compile and leave
            // fields pointing at the wrong views.
            return new ActUserDetailLayoutBinding((LinearLayout) rootView, ampsNativeNormalLayout,
                    appIdNumLeftTv, appIdNumTv, applyBtn, avatarView, blacklistDescTv, blacklistTv,
                    complaintLayout, deleteLayout, forbiddenLayout, forbiddenStatusTv, fromLayout,
                    identityLayout, inGroupNameLayout, inGroupNameTv, joinGroupWayLayout, joinGroupWayTv,
                    nameTv, nickNameLayout, nickNameTv, otherLayout, pushBlackLayout, refreshLayout,
                    remarkLayout, sendMsgBtn, sexIv, sourceFromTv);
        }
        // Reached only through a break, when id holds the first missing view. getResourceName
        // converts it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to turn the root's layout_ attributes into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout itself; LayoutInflater.inflate with
        // true would return parent, which bind would then search and cast. parent is still passed
        // so the root's layout_ attributes become LayoutParams.
        View root = inflater.inflate(AppResources.LayoutRes2.act_user_detail_layout, parent, false);
        // Adding happens before bind. With attachToParent true the view is already in parent when
        // bind runs, and it stays there if bind throws. This branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
