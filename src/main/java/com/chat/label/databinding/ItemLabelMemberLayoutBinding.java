/*
 * View binding for one label member row, which holds an avatar, a delete icon and a name. inflate
 * loads item_label_member_layout and passes the view to bind, which checks for each child in the
 * order avatar, delete icon, name, and throws on the first one missing.
 */
package com.chat.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.label.LabelResources;

public final class ItemLabelMemberLayoutBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final AppCompatImageView deleteIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    private final LinearLayout rootView;

    private ItemLabelMemberLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull AvatarView avatarView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.avatarView = avatarView;
        this.deleteIv = appCompatImageView;
        this.nameTv = textView;
    }

    @NonNull
    public static ItemLabelMemberLayoutBinding bind(@NonNull View view) {
        // The lookups are nested so that i keeps the ID of the lookup that failed; for example, if
        // avatarView and deleteIv resolve but nameTv does not, the message names nameTv.
        int i = LabelResources.Id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, i);
        if (avatarView != null) {
            i = LabelResources.Id.deleteIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = LabelResources.Id.nameTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root must be a LinearLayout, otherwise the cast throws
                    // ClassCastException even though every child was found.
                    return new ItemLabelMemberLayoutBinding((LinearLayout) view, avatarView, appCompatImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemLabelMemberLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLabelMemberLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes false for attachToRoot so the parent only provides layout params; a RecyclerView
        // adapter would normally call this with z false and let the list attach the row.
        View viewInflate = layoutInflater.inflate(LabelResources.Layout.item_label_member_layout, viewGroup, false);
        if (z) {
            // viewGroup must be non-null when z is true, or addView throws NullPointerException.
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
