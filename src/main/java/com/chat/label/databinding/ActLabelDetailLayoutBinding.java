/*
 * View binding for the label detail screen, which holds a delete button, a name edit field and a
 * list. The inflate overloads inflate act_label_detail_layout and pass the result to bind, which
 * looks up the three child views and fails if any is absent.
 */
package com.chat.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.label.LabelResources;
import com.google.android.material.button.MaterialButton;

public final class ActLabelDetailLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialButton deleteBtn;
    @NonNull
    public final AppCompatEditText nameEt;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActLabelDetailLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull AppCompatEditText appCompatEditText, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.deleteBtn = materialButton;
        this.nameEt = appCompatEditText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActLabelDetailLayoutBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when a lookup returns null the exception names
        // the first missing ID, for example nameEt if deleteBtn was found but nameEt was not.
        int i = LabelResources.Id.deleteBtn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = LabelResources.Id.nameEt;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
            if (appCompatEditText != null) {
                i = LabelResources.Id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // The root view is cast to LinearLayout, so a layout whose root is another
                    // type fails here with ClassCastException even when all three children exist.
                    return new ActLabelDetailLayoutBinding((LinearLayout) view, materialButton, appCompatEditText, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActLabelDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActLabelDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens
        // below, and only when z is true.
        View viewInflate = layoutInflater.inflate(LabelResources.Layout.act_label_detail_layout, viewGroup, false);
        if (z) {
            // z true with a null viewGroup throws NullPointerException here, which is why the
            // one-argument inflate passes false.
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
