/*
 * Wraps a layout whose root is a CardView holding an arrow image, a logo image and two text views.
 * Inflate builds that tree and passes it to bind, and bind may also be called on an existing tree.
 * Bind gathers the four children and the root into one immutable instance, or throws naming the
 * first child it cannot find.
 */
package com.chat.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.login.LoginResources;

public final class ItemEnterpriseLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Set to the root view itself, so it is the same CardView that getRoot returns.
     */
    @NonNull
    public final CardView cardEnterpriseItem;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ImageView ivEnterpriseLogo;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvName;

    private ItemEnterpriseLayoutBinding(@NonNull CardView rootView,
            @NonNull CardView cardEnterpriseItem, @NonNull AppCompatImageView ivArrow,
            @NonNull ImageView ivEnterpriseLogo, @NonNull TextView tvID,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardEnterpriseItem = cardEnterpriseItem;
        this.ivArrow = ivArrow;
        this.ivEnterpriseLogo = ivEnterpriseLogo;
        this.tvID = tvID;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterpriseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only shapes the root's layout parameters. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(LoginResources.LayoutIds.item_enterprise_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterpriseLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The root cast comes first here, so a root that is not a CardView throws
            // ClassCastException before any child lookup runs.
            CardView cardEnterpriseItem = (CardView) rootView;

            // From here each step stores its id before searching, so a break leaves id on the
            // first missing view. Views are checked in the order ivArrow, ivEnterpriseLogo, tvID,
            // tvName.
            id = LoginResources.ViewIds.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.ivEnterpriseLogo;
            ImageView ivEnterpriseLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterpriseLogo == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.tvID;
            TextView tvID = ViewBindings.findChildViewById(rootView, id);
            if (tvID == null) {
                break missingId;
            }

            id = LoginResources.ViewIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemEnterpriseLayoutBinding((CardView) rootView, cardEnterpriseItem, ivArrow,
                    ivEnterpriseLogo, tvID, tvName);
        }
        // Maps id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
