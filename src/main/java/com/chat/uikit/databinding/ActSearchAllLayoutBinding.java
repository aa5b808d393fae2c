/*
 * Gives typed access to thirteen descendant views of a layout rooted in a LinearLayout, among them
 * three RecyclerViews, an AppCompatEditText and several LinearLayout containers. Inflation and
 * binding form one path: inflate creates the tree, can add it to a parent, and then calls bind.
 * bind resolves every id, rejects the tree if any view is absent, and only then builds the
 * instance. bind can also be called alone on a tree that has already been inflated, for example
 * one obtained elsewhere, and it applies the same checks.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.uikit.AppResources;

/**
 * View binding for the {@code act_search_all_layout} layout.
 */
public final class ActSearchAllLayoutBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot. It is the same object that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These view references are final and non-null once construction finishes, because bind
     * refuses to construct an instance while any lookup came back null.
     */
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final LinearLayout findUserLayout;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final RecyclerView groupRecyclerView;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final RecyclerView msgRecyclerView;
    @NonNull
    public final LinearLayout resultView;
    @NonNull
    public final AppCompatEditText searchEt;
    @NonNull
    public final AppCompatImageView searchIv;
    @NonNull
    public final TextView searchKeyTv;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final RecyclerView userRecyclerView;

    private ActSearchAllLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView cancelTv,
                                      @NonNull LinearLayout findUserLayout,
                                      @NonNull LinearLayout groupLayout,
                                      @NonNull RecyclerView groupRecyclerView,
                                      @NonNull LinearLayout msgLayout,
                                      @NonNull RecyclerView msgRecyclerView,
                                      @NonNull LinearLayout resultView,
                                      @NonNull AppCompatEditText searchEt,
                                      @NonNull AppCompatImageView searchIv,
                                      @NonNull TextView searchKeyTv,
                                      @NonNull LinearLayout searchLayout,
                                      @NonNull LinearLayout userLayout,
                                      @NonNull RecyclerView userRecyclerView) {
        // The assignment order mirrors the parameter list, which bind fills in the same order as
        // its lookups. If a view is added or removed, the field, parameter, lookup, null check and
        // constructor call must all change together.
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.findUserLayout = findUserLayout;
        this.groupLayout = groupLayout;
        this.groupRecyclerView = groupRecyclerView;
        this.msgLayout = msgLayout;
        this.msgRecyclerView = msgRecyclerView;
        this.resultView = resultView;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchKeyTv = searchKeyTv;
        this.searchLayout = searchLayout;
        this.userLayout = userLayout;
        this.userRecyclerView = userRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSearchAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against the parent with the attach flag false lets the inflater build layout
        // params for the root from that parent while leaving the attaching to addView below. A
        // true attachToParent with a null parent reaches parent.addView and fails there.
        View root = inflater.inflate(AppResources.LayoutRes2.act_search_all_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSearchAllLayoutBinding bind(@NonNull View rootView) {
        // Each lookup searches only the descendants of rootView and yields null when the id is not
        // found. The compiler-inserted cast to the variable's type, such as RecyclerView or
        // AppCompatEditText, throws ClassCastException if the found view is of another class.
        TextView cancelTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.cancelTv);
        LinearLayout findUserLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.findUserLayout);
        LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.groupLayout);
        RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.groupRecyclerView);
        LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.msgLayout);
        RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.msgRecyclerView);
        LinearLayout resultView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.resultView);
        AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchEt);
        AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchIv);
        TextView searchKeyTv = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchKeyTv);
        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.searchLayout);
        LinearLayout userLayout = ViewBindings.findChildViewById(rootView, AppResources.IdRes.userLayout);
        RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, AppResources.IdRes.userRecyclerView);

        // Every required view must be present; report the first one that is
        // missing so layout/id mismatches fail loudly at bind time.
        if (cancelTv == null || findUserLayout == null || groupLayout == null
                || groupRecyclerView == null || msgLayout == null || msgRecyclerView == null
                || resultView == null || searchEt == null || searchIv == null
                || searchKeyTv == null || searchLayout == null || userLayout == null
                || userRecyclerView == null) {
            // The chain checks names in lookup order and stops at the first null. For example,
            // with msgLayout and userLayout both absent, the msgLayout test is reached first and
            // its id is reported. userRecyclerView is left for the final else because, once the
            // twelve earlier tests are false, it must be the null one.
            int firstMissing;
            if (cancelTv == null) {
                firstMissing = AppResources.IdRes.cancelTv;
            } else if (findUserLayout == null) {
                firstMissing = AppResources.IdRes.findUserLayout;
            } else if (groupLayout == null) {
                firstMissing = AppResources.IdRes.groupLayout;
            } else if (groupRecyclerView == null) {
                firstMissing = AppResources.IdRes.groupRecyclerView;
            } else if (msgLayout == null) {
                firstMissing = AppResources.IdRes.msgLayout;
            } else if (msgRecyclerView == null) {
                firstMissing = AppResources.IdRes.msgRecyclerView;
            } else if (resultView == null) {
                firstMissing = AppResources.IdRes.resultView;
            } else if (searchEt == null) {
                firstMissing = AppResources.IdRes.searchEt;
            } else if (searchIv == null) {
                firstMissing = AppResources.IdRes.searchIv;
            } else if (searchKeyTv == null) {
                firstMissing = AppResources.IdRes.searchKeyTv;
            } else if (searchLayout == null) {
                firstMissing = AppResources.IdRes.searchLayout;
            } else if (userLayout == null) {
                firstMissing = AppResources.IdRes.userLayout;
            } else {
                firstMissing = AppResources.IdRes.userRecyclerView;
            }
            // The numeric id becomes a readable package:type/entry name for the message. An id the
            // resources do not know makes getResourceName throw Resources.NotFoundException rather
            // than produce the NullPointerException below.
            String resName = rootView.getResources().getResourceName(firstMissing);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The root is cast only here, after all checks, so a root that is not a LinearLayout
        // raises a ClassCastException rather than a missing-view error.
        return new ActSearchAllLayoutBinding(
                (LinearLayout) rootView,
                cancelTv,
                findUserLayout,
                groupLayout,
                groupRecyclerView,
                msgLayout,
                msgRecyclerView,
                resultView,
                searchEt,
                searchIv,
                searchKeyTv,
                searchLayout,
                userLayout,
                userRecyclerView);
    }
}
