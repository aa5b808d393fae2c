/*
 * Inflates the wk_title_bar_layout resource, or takes an already built tree, and collects its
 * fourteen required child views into one holder with a final field per view. Either inflate
 * overload hands the tree to bind, which looks each child up under the root in a fixed order,
 * stops at the first absent one, and otherwise passes everything to the private constructor. Every
 * child field comes from a lookup, and only the root is used directly.
 */
package com.chat.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ResourceIds;
import com.chat.base.ui.components.RadialProgressView;

/**
 * Each public field is final and set once in the constructor, so the binding stays tied to the
 * tree it was built from.
 */
public final class WkTitleBarLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppCompatImageView backIv;

    @NonNull public final View statusBarView;

    @NonNull public final TextView subtitleTv;

    /**
     * Found by lookup like the other children, so it must be a descendant of the root, not the
     * root itself.
     */
    @NonNull public final RelativeLayout titleBarLayout;

    @NonNull public final View titleBottomLinView;

    @NonNull public final TextView titleCenterTv;

    @NonNull public final LinearLayout titleEndView;

    @NonNull public final Button titleRightBtn;

    @NonNull public final AppCompatImageView titleRightIv;

    @NonNull public final AppCompatImageView titleRightIvLeft;

    @NonNull public final LinearLayout titleRightLayout;

    /**
     * Typed as the project's own RadialProgressView, so the layout must declare that class or a
     * subclass under this id, or the assignment from the lookup fails with ClassCastException.
     */
    @NonNull public final RadialProgressView titleRightLoadingIv;

    /**
     * titleRightTV and titleRightTv differ only in letter case but are separate fields bound to
     * separate ids, and bind requires both.
     */
    @NonNull public final TextView titleRightTV;

    @NonNull public final TextView titleRightTv;

    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     */
    private WkTitleBarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView backIv, @NonNull View statusBarView,
            @NonNull TextView subtitleTv, @NonNull RelativeLayout titleBarLayout,
            @NonNull View titleBottomLinView, @NonNull TextView titleCenterTv,
            @NonNull LinearLayout titleEndView, @NonNull Button titleRightBtn,
            @NonNull AppCompatImageView titleRightIv,
            @NonNull AppCompatImageView titleRightIvLeft,
            @NonNull LinearLayout titleRightLayout,
            @NonNull RadialProgressView titleRightLoadingIv, @NonNull TextView titleRightTV,
            @NonNull TextView titleRightTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.statusBarView = statusBarView;
        this.subtitleTv = subtitleTv;
        this.titleBarLayout = titleBarLayout;
        this.titleBottomLinView = titleBottomLinView;
        this.titleCenterTv = titleCenterTv;
        this.titleEndView = titleEndView;
        this.titleRightBtn = titleRightBtn;
        this.titleRightIv = titleRightIv;
        this.titleRightIvLeft = titleRightIvLeft;
        this.titleRightLayout = titleRightLayout;
        this.titleRightLoadingIv = titleRightLoadingIv;
        this.titleRightTV = titleRightTV;
        this.titleRightTv = titleRightTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so root layout params from the XML are left
     * unresolved.
     */
    @NonNull
    public static WkTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WkTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the inflated root for bind; the parent only
        // supplies layout params, and attaching is done by addView below.
        View root = inflater.inflate(ResourceIds.LayoutIds.wk_title_bar_layout, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout, but the cast happens only in the final return, so a
     * wrong root type with all children present throws ClassCastException there, while a missing
     * child is reported first.
     */
    @NonNull
    public static WkTitleBarLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Breaking out skips the return; reaching the code after the block means a lookup failed
        // and id still holds that view's id.
        missingId: {
            // Order matters for the message: with both backIv and titleRightTv absent, the
            // exception names backIv, the first checked.
            id = ResourceIds.ViewIds.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleBarLayout;
            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleBottomLinView;
            View titleBottomLinView = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomLinView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleCenterTv;
            TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (titleCenterTv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleEndView;
            LinearLayout titleEndView = ViewBindings.findChildViewById(rootView, id);
            if (titleEndView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightBtn;
            Button titleRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (titleRightBtn == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightIv;
            AppCompatImageView titleRightIv = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightIvLeft;
            AppCompatImageView titleRightIvLeft = ViewBindings.findChildViewById(rootView, id);
            if (titleRightIvLeft == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightLayout;
            LinearLayout titleRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleRightLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightLoadingIv;
            RadialProgressView titleRightLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (titleRightLoadingIv == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightTV;
            TextView titleRightTV = ViewBindings.findChildViewById(rootView, id);
            if (titleRightTV == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleRightTv;
            TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
            if (titleRightTv == null) {
                break missingId;
            }

            return new WkTitleBarLayoutBinding((LinearLayout) rootView, backIv, statusBarView,
                    subtitleTv, titleBarLayout, titleBottomLinView, titleCenterTv, titleEndView,
                    titleRightBtn, titleRightIv, titleRightIvLeft, titleRightLayout,
                    titleRightLoadingIv, titleRightTV, titleRightTv);
        }
        // getResourceName gives the package:type/entry form of the failed id, which the message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked at bind time, so a layout that no longer matches the fields fails here
        // instead of at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
