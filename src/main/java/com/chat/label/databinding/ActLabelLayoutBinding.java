/*
 * View binding for the label list screen, which has an empty-state view and a RecyclerView.
 * inflate loads act_label_layout and hands it to bind, which resolves both children by ID and
 * throws naming the first one it cannot find.
 */
package com.chat.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.label.LabelResources;

public final class ActLabelLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout noDataView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActLabelLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.noDataView = linearLayout2;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActLabelLayoutBinding bind(@NonNull View view) {
        // noDataView is checked before recyclerView, so if both are missing the error names
        // noDataView.
        int i = LabelResources.Id.noDataView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = LabelResources.Id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // Assumes the layout root is a LinearLayout; any other root type fails with
                // ClassCastException.
                return new ActLabelLayoutBinding((LinearLayout) view, linearLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the parent's layout params apply; the caller's flag
        // decides whether it is added below.
        View viewInflate = layoutInflater.inflate(LabelResources.Layout.act_label_layout, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup whenever z is true, otherwise NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
