/*
 * Wraps a layout whose RelativeLayout root holds eleven named children: five AppCompatImageViews,
 * three TextViews and three LinearLayouts. Inflate builds the tree from the layout and passes it
 * to bind, which can also take an existing tree. Bind looks up the children one by one and stores
 * them, with the root, in one immutable instance. If any child is absent it throws, naming the
 * first missing one, so no instance is built with a null field.
 */
package com.chat.login.databinding;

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

import com.chat.login.LoginResources;

public final class PcLoginViewLayoutBinding implements ViewBinding {
    /**
     * Not exposed as a named field; callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView closeIv;

    /**
     * Typed as a TextView. findChildViewById returns its result unchecked, so if the view with
     * this id were of another type, the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final TextView exitBtn;

    @NonNull
    public final LinearLayout fileLayout;

    @NonNull
    public final AppCompatImageView lockIv;

    @NonNull
    public final LinearLayout lockLayout;

    @NonNull
    public final AppCompatImageView muteIv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final AppCompatImageView pcLoginIV;

    @NonNull
    public final TextView pcLoginTv;

    /**
     * Typed as a LinearLayout, so callers get the container view rather than a Button.
     */
    @NonNull
    public final LinearLayout phoneMuteBtn;

    @NonNull
    public final AppCompatImageView topLockIv;

    /**
     * Arguments are positional and several share a type. Swapping two of the same type in the call
     * from bind compiles but binds the wrong views.
     */
    private PcLoginViewLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView closeIv, @NonNull TextView exitBtn,
            @NonNull LinearLayout fileLayout, @NonNull AppCompatImageView lockIv,
            @NonNull LinearLayout lockLayout, @NonNull AppCompatImageView muteIv,
            @NonNull TextView noticeTv, @NonNull AppCompatImageView pcLoginIV,
            @NonNull TextView pcLoginTv, @NonNull LinearLayout phoneMuteBtn,
            @NonNull AppCompatImageView topLockIv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.exitBtn = exitBtn;
        this.fileLayout = fileLayout;
        this.lockIv = lockIv;
        this.lockLayout = lockLayout;
        this.muteIv = muteIv;
        this.noticeTv = noticeTv;
        this.pcLoginIV = pcLoginIV;
        this.pcLoginTv = pcLoginTv;
        this.phoneMuteBtn = phoneMuteBtn;
        this.topLockIv = topLockIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PcLoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PcLoginViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and lets parent supply the RelativeLayout's layout parameters. The
        // addView below attaches the root only when asked, and then needs a non-null parent.
        View root = inflater.inflate(LoginResources.LayoutIds.pc_login_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PcLoginViewLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Lookups follow field-name order from closeIv to topLockIv, each setting id first. With
        // several views missing, only the first in that order is reported.
        missingId: {
            id = LoginResources.ViewIds.closeIv;
            AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.exitBtn;
            TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.fileLayout;
            LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.lockIv;
            AppCompatImageView lockIv = ViewBindings.findChildViewById(rootView, id);
            if (lockIv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.lockLayout;
            LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
            if (lockLayout == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.muteIv;
            AppCompatImageView muteIv = ViewBindings.findChildViewById(rootView, id);
            if (muteIv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.noticeTv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.pcLoginIV;
            AppCompatImageView pcLoginIV = ViewBindings.findChildViewById(rootView, id);
            if (pcLoginIV == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.pcLoginTv;
            TextView pcLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (pcLoginTv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.phoneMuteBtn;
            LinearLayout phoneMuteBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneMuteBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.topLockIv;
            AppCompatImageView topLockIv = ViewBindings.findChildViewById(rootView, id);
            if (topLockIv == null) {
                break missingId;
            }

            // The root cast is unchecked and comes last, so a root that is not a RelativeLayout
            // throws ClassCastException only after all eleven lookups succeed.
            return new PcLoginViewLayoutBinding((RelativeLayout) rootView, closeIv, exitBtn,
                    fileLayout, lockIv, lockLayout, muteIv, noticeTv, pcLoginIV, pcLoginTv,
                    phoneMuteBtn, topLockIv);
        }
        // Turns id into the full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
