/*
 * Gives typed access to the views of the enterprise-setup layout. Both inflate overloads build the
 * tree from the layout resource and pass its root to bind. bind looks up fourteen required
 * children by ID, in a fixed order, and takes mainView from the root itself. It builds the binding
 * only when every lookup has succeeded, and the first absent view stops it with an exception that
 * names that view's resource. Callers then read the final public fields directly and reach the
 * whole tree through getRoot.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, so every field below refers to a view that was present when
 * the binding was made.
 */
public final class ActEnterpriseSetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final AppCompatButton btnScanJoin;
    @NonNull
    public final AppCompatEditText domainEt;
    @NonNull
    public final AppCompatEditText enterpriseIdEt;
    @NonNull
    public final MaterialButton joinBtn;
    @NonNull
    public final LinearLayout llyHelp;
    @NonNull
    public final LinearLayout llyLang;
    @NonNull
    public final LinearLayout llySetDomain;
    @NonNull
    public final LinearLayout llySetEnterpriseID;
    /**
     * mainView is the same object as rootView. bind fills it by casting the root instead of by a
     * child lookup, so it is a public name for the root.
     */
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final TextView setHintTv;
    @NonNull
    public final TextView setTitleTv;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout toH5Layout;
    @NonNull
    public final TextView tvVersion;

    /**
     * The constructor is private because its arguments are produced only by bind's lookups, after
     * each one has been checked against null.
     */
    private ActEnterpriseSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backIv, @NonNull AppCompatButton btnScanJoin, @NonNull AppCompatEditText domainEt, @NonNull AppCompatEditText enterpriseIdEt, @NonNull MaterialButton joinBtn, @NonNull LinearLayout llyHelp, @NonNull LinearLayout llyLang, @NonNull LinearLayout llySetDomain, @NonNull LinearLayout llySetEnterpriseID, @NonNull LinearLayout mainView, @NonNull TextView setHintTv, @NonNull TextView setTitleTv, @NonNull TabLayout tabLayout, @NonNull LinearLayout toH5Layout, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btnScanJoin = btnScanJoin;
        this.domainEt = domainEt;
        this.enterpriseIdEt = enterpriseIdEt;
        this.joinBtn = joinBtn;
        this.llyHelp = llyHelp;
        this.llyLang = llyLang;
        this.llySetDomain = llySetDomain;
        this.llySetEnterpriseID = llySetEnterpriseID;
        this.mainView = mainView;
        this.setHintTv = setHintTv;
        this.setTitleTv = setTitleTv;
        this.tabLayout = tabLayout;
        this.toH5Layout = toH5Layout;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached and the caller must place it, for example
     * as an activity's content view.
     */
    @NonNull
    public static ActEnterpriseSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEnterpriseSetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A supplied parent only shapes the layout params, and
        // the view is attached separately below. This means the inflated layout root, not the
        // parent, is what reaches bind.
        View root = inflater.inflate(LoginResources.LayoutIds.act_enterprise_set_layout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind accepts any already-inflated view whose tree matches this layout, not only one produced
     * by inflate. The root must be a LinearLayout, since it is cast when mainView is set and again
     * in the constructor.
     */
    @NonNull
    public static ActEnterpriseSetLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then holds its ID.
        int id;
        // A break jumps past the return to the throw after the block. The block's last statement
        // returns, so the only way out of it without a break is a successful binding.
        missingId: {
            id = LoginResources.ViewIds.backIv;
            // The view's type comes from the generic return of findChildViewById. A view of
            // another class carrying this ID fails with ClassCastException at the assignment, not
            // at the null check.
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.btn_scan_join;
            AppCompatButton btnScanJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnScanJoin == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.domainEt;
            AppCompatEditText domainEt = ViewBindings.findChildViewById(rootView, id);
            if (domainEt == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.enterpriseIdEt;
            AppCompatEditText enterpriseIdEt = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseIdEt == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.joinBtn;
            MaterialButton joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.llyHelp;
            LinearLayout llyHelp = ViewBindings.findChildViewById(rootView, id);
            if (llyHelp == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.llyLang;
            LinearLayout llyLang = ViewBindings.findChildViewById(rootView, id);
            if (llyLang == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.llySetDomain;
            LinearLayout llySetDomain = ViewBindings.findChildViewById(rootView, id);
            if (llySetDomain == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.llySetEnterpriseID;
            LinearLayout llySetEnterpriseID = ViewBindings.findChildViewById(rootView, id);
            if (llySetEnterpriseID == null) {
                break missingId;
            }

            // No lookup happens here, so there is no null check and id is not updated. A root that
            // is not a LinearLayout throws ClassCastException at this line.
            LinearLayout mainView = (LinearLayout) rootView;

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

            id = LoginResources.ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.toH5Layout;
            LinearLayout toH5Layout = ViewBindings.findChildViewById(rootView, id);
            if (toH5Layout == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // This is reached only after all fourteen lookups returned non-null views.
            return new ActEnterpriseSetLayoutBinding((LinearLayout) rootView, backIv, btnScanJoin,
                    domainEt, enterpriseIdEt, joinBtn, llyHelp, llyLang, llySetDomain,
                    llySetEnterpriseID, mainView, setHintTv, setTitleTv, tabLayout, toH5Layout,
                    tvVersion);
        }
        // id still holds the ID from the step that broke. For example, if the fourth lookup fails,
        // it holds LoginResources.ViewIds.enterpriseIdEt, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at bind time with the resource name attached, instead of surfacing
        // later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
