/*
 * Wraps the card message item layout. inflate loads the layout resource and passes the root to
 * bind, which finds the bubble, list, avatar and name views by ID and keeps them in final fields.
 * The root LinearLayout is stored twice: as the private root returned by getRoot and as the public
 * cardView field. bind throws an exception naming the first required view it cannot find, so a
 * caller gets either a fully populated binding or none.
 */
package com.chat.uikit.databinding;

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

import com.chat.base.ui.components.AvatarView;
import com.chat.base.views.BubbleLayout;
import com.chat.uikit.AppResources;

/**
 * 名片消息Item布局
 */
public final class ChatItemCardBinding implements ViewBinding {
    /**
     * Holds the same object as cardView; getRoot returns it to meet the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final BubbleLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AvatarView userCardAvatarIv;

    @NonNull
    public final TextView userNameTv;

    private ChatItemCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
                                @NonNull BubbleLayout contentLayout, @NonNull RecyclerView recyclerView,
                                @NonNull AvatarView userCardAvatarIv, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.userCardAvatarIv = userCardAvatarIv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false, so the parent only supplies layout params. Attaching
        // happens explicitly below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes2.chat_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemCardBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the layout root is not a LinearLayout.
        LinearLayout rootLinearLayout = (LinearLayout) rootView;
        // id always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view. For example, if recyclerView is absent, id still holds recyclerView's ID
        // when control falls out of the nested checks.
        int id = AppResources.IdRes.contentLayout;
        BubbleLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = AppResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = AppResources.IdRes.userCardAvatarIv;
                AvatarView userCardAvatarIv = ViewBindings.findChildViewById(rootView, id);
                if (userCardAvatarIv != null) {
                    id = AppResources.IdRes.userNameTv;
                    TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (userNameTv != null) {
                        // The root is passed for both rootView and cardView.
                        return new ChatItemCardBinding(rootLinearLayout, rootLinearLayout, contentLayout,
                                recyclerView, userCardAvatarIv, userNameTv);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name gives a readable message
        // instead of a raw int ID.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
