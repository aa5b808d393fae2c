/*
 * Inflates the wk_pwd_view_layout resource, or takes an already built tree, and gathers its
 * required child views into one holder with a final field per view. Either inflate overload passes
 * the tree to bind, which finds each child under the root in a fixed order and stops at the first
 * absent one; only then does the private constructor store the results. The holder shares its
 * views with that tree rather than copying them.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;

/**
 * Each public field is final and assigned once in the constructor, so a binding keeps pointing at
 * the tree it was built from; a newly inflated tree needs a new binding.
 */
public final class WkPwdViewLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView bottomTv;

    @NonNull public final LinearLayout bottomView;

    @NonNull public final AppCompatImageView closeIv;

    /**
     * Holds the same object as rootView, because bind takes it from the root instead of searching
     * for it.
     */
    @NonNull public final LinearLayout contentLayout;

    @NonNull public final TextView remarkTv;

    @NonNull public final TextView subtitleTv;

    @NonNull public final TextView titleCenterTv;

    /**
     * The six edit fields are distinct views with distinct ids, and bind requires all six to be
     * present.
     */
    @NonNull public final AppCompatEditText tvPass1;

    @NonNull public final AppCompatEditText tvPass2;

    @NonNull public final AppCompatEditText tvPass3;

    @NonNull public final AppCompatEditText tvPass4;

    @NonNull public final AppCompatEditText tvPass5;

    @NonNull public final AppCompatEditText tvPass6;

    @NonNull public final View view1;

    @NonNull public final View view2;

    @NonNull public final View view3;

    @NonNull public final View view4;

    @NonNull public final View view5;

    @NonNull public final View view6;

    /**
     * Private so that instances come only from bind, which has already rejected every null before
     * any argument reaches here.
     */
    private WkPwdViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTv,
            @NonNull LinearLayout bottomView, @NonNull AppCompatImageView closeIv,
            @NonNull LinearLayout contentLayout, @NonNull TextView remarkTv,
            @NonNull TextView subtitleTv, @NonNull TextView titleCenterTv,
            @NonNull AppCompatEditText tvPass1, @NonNull AppCompatEditText tvPass2,
            @NonNull AppCompatEditText tvPass3, @NonNull AppCompatEditText tvPass4,
            @NonNull AppCompatEditText tvPass5, @NonNull AppCompatEditText tvPass6,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5, @NonNull View view6) {
        this.rootView = rootView;
        this.bottomTv = bottomTv;
        this.bottomView = bottomView;
        this.closeIv = closeIv;
        this.contentLayout = contentLayout;
        this.remarkTv = remarkTv;
        this.subtitleTv = subtitleTv;
        this.titleCenterTv = titleCenterTv;
        this.tvPass1 = tvPass1;
        this.tvPass2 = tvPass2;
        this.tvPass3 = tvPass3;
        this.tvPass4 = tvPass4;
        this.tvPass5 = tvPass5;
        this.tvPass6 = tvPass6;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
     * be resolved against.
     */
    @NonNull
    public static WkPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkPwdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true, so the parent only supplies
        // layout params and inflate returns the inflated root that bind needs.
        View root = inflater.inflate(ResourceIds.LayoutIds.wk_pwd_view_layout, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, inflated here or elsewhere, as long as every
     * looked-up id exists below rootView and rootView itself is a LinearLayout.
     */
    @NonNull
    public static WkPwdViewLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Breaking out of the labelled block skips the return, so execution reaching the code
        // after the block means a lookup failed and id still holds that view's id.
        missingId: {
            id = ResourceIds.ViewIds.bottomTv;
            TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
            if (bottomTv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.bottomView;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.closeIv;
            AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the root itself is used; this
            // cast runs after three lookups, so a wrong-typed root lacking bottomTv reports the
            // missing view first.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = ResourceIds.ViewIds.remarkTv;
            TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
            if (remarkTv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleCenterTv;
            TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (titleCenterTv == null) {
                break missingId;
            }

            // Lookup order decides which id the exception names: if tv_pass2 and view1 are both
            // absent, the message names tv_pass2 because it is checked first.
            id = ResourceIds.ViewIds.tv_pass1;
            AppCompatEditText tvPass1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_pass2;
            AppCompatEditText tvPass2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_pass3;
            AppCompatEditText tvPass3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_pass4;
            AppCompatEditText tvPass4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_pass5;
            AppCompatEditText tvPass5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tv_pass6;
            AppCompatEditText tvPass6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPass6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            return new WkPwdViewLayoutBinding((LinearLayout) rootView, bottomTv, bottomView, closeIv,
                    contentLayout, remarkTv, subtitleTv, titleCenterTv, tvPass1, tvPass2, tvPass3,
                    tvPass4, tvPass5, tvPass6, view1, view2, view3, view4, view5, view6);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view as written in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked exception at bind time, not on a later field
        // access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
