/*
 * View binding for a layout with a loading spinner, a pull-to-refresh list and an empty-state
 * text. bind finds four required children in order and builds the binding only when all are
 * present; otherwise it reports the first missing one by resource name.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActChatWithFromuidLayoutBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, which returns the inflated
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinKit;

    private ActChatWithFromuidLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noDataTv, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.noDataTv = noDataTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChatWithFromuidLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent, so the inflated view is left detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActChatWithFromuidLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(AppResources.LayoutIds.act_chat_with_fromuid_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, where a null parent would throw a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActChatWithFromuidLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned just before each lookup, so after any failure it names the view that
        // was not found. For example, if noDataTv and recyclerView exist but refreshLayout does
        // not, the message reports refreshLayout's resource name.
        int id;
        missingId: {
            id = AppResources.ViewIds.noDataTv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv != null) {
                id = AppResources.ViewIds.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = AppResources.ViewIds.refreshLayout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = AppResources.ViewIds.spin_kit;
                        SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
                        if (spinKit != null) {
                            return new ActChatWithFromuidLayoutBinding((LinearLayout) rootView, noDataTv,
                                    recyclerView, refreshLayout, spinKit);
                        }
                    }
                }
            }
            // Reached when any of the four lookups returns null, which skips the return.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
