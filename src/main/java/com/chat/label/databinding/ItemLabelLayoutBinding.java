/*
 * View binding for one label row, which is a content container plus a name text view. inflate
 * loads item_label_layout and bind resolves the two children, throwing NullPointerException with
 * the resource name of the first child that is absent.
 */
package com.chat.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.label.LabelResources;

public final class ItemLabelLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    private final LinearLayout rootView;

    private ItemLabelLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.nameTv = textView;
    }

    @NonNull
    public static ItemLabelLayoutBinding bind(@NonNull View view) {
        // i always holds the ID being looked up at the moment a lookup fails, so the thrown
        // message names that exact view.
        int i = LabelResources.Id.contentLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = LabelResources.Id.nameTv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout, so a different root type in the layout fails
                // with ClassCastException instead of the missing-view error.
                return new ItemLabelLayoutBinding((LinearLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflation only borrows the parent's layout params; adding to
        // the parent is done explicitly below.
        View viewInflate = layoutInflater.inflate(LabelResources.Layout.item_label_layout, viewGroup, false);
        if (z) {
            // A true flag with a null parent throws NullPointerException here.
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
