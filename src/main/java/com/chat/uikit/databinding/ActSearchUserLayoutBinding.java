/*
 * Binds a LinearLayout-rooted layout to five typed views: a back icon, the layout holding it, a
 * RecyclerView, a Button and an AppCompatEditText. inflate produces and optionally attaches the
 * tree and then defers to bind. bind resolves the five ids, throws on the first one missing, and
 * otherwise wraps them in an instance that can only be built this way.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

/**
 * View binding for the {@code act_search_user_layout} layout.
 */
public final class ActSearchUserLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is set from the view handed to bind after that view is cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button searchBtn;
    @NonNull
    public final AppCompatEditText searchEt;

    private ActSearchUserLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppCompatImageView backIv,
                                       @NonNull LinearLayout backLayout,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull Button searchBtn,
                                       @NonNull AppCompatEditText searchEt) {
        this.rootView = rootView;
        // Fields are assigned once here, and bind calls this constructor only after all five
        // lookups succeeded.
        this.backIv = backIv;
        this.backLayout = backLayout;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
        this.searchEt = searchEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root receives no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only guides the root's layout params here. Attachment, if requested, is done
        // by addView on the next line, which needs parent to be non-null.
        View root = inflater.inflate(AppResources.LayoutRes2.act_search_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSearchUserLayoutBinding bind(@NonNull View rootView) {
        // Lookups search rootView's descendants. A missing id gives null, and a view of another
        // class fails the implicit cast with ClassCastException.
        AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.backIv);
        LinearLayout backLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.backLayout);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.recyclerView);
        Button searchBtn = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchBtn);
        AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchEt);

        // Every required view must be present; report the first one that is
        // missing so layout/id mismatches fail loudly at bind time.
        if (backIv == null || backLayout == null || recyclerView == null || searchBtn == null || searchEt == null) {
            int firstMissing;
            // Checked in lookup order, so with backLayout and searchBtn both missing, backLayout
            // is named. Reaching the final else means only searchEt can be null.
            if (backIv == null) {
                firstMissing = AppResources.IdRes.backIv;
            } else if (backLayout == null) {
                firstMissing = AppResources.IdRes.backLayout;
            } else if (recyclerView == null) {
                firstMissing = AppResources.IdRes.recyclerView;
            } else if (searchBtn == null) {
                firstMissing = AppResources.IdRes.searchBtn;
            } else {
                firstMissing = AppResources.IdRes.searchEt;
            }
            // The id is turned into its package:type/entry name for the message.
            // Resources.NotFoundException is thrown instead if these resources do not define it.
            String resName = rootView.getResources().getResourceName(firstMissing);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast to LinearLayout only after every child is present.
        return new ActSearchUserLayoutBinding(
                (LinearLayout) rootView,
                backIv,
                backLayout,
                recyclerView,
                searchBtn,
                searchEt);
    }
}
