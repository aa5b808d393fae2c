/*
 * Binds the chat conversation screen layout: a FrameLayout root with nine required children, among
 * them an avatar, header icons, a search row, a text switcher, a name label, and a RecyclerView
 * with a SmartRefreshLayout. inflate turns the layout into views and hands the root to bind. bind
 * fetches each child by id in a fixed order and throws, naming the first absent one; otherwise it
 * passes all of them to the private constructor. Callers then reach each view through a final
 * field and the root through getRoot.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.chat.uikit.view.JyTextSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragChatConversationLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final AppCompatImageView deviceIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatImageView rightIv;

    @NonNull
    public final AppCompatImageView searchIv;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final JyTextSwitcher textSwitcher;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come from bind, which supplies each view only after its lookup
     * returned non-null.
     */
    private FragChatConversationLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull AvatarView avatarView, @NonNull AppCompatImageView deviceIv,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatImageView rightIv, @NonNull AppCompatImageView searchIv,
            @NonNull LinearLayout searchLayout, @NonNull JyTextSwitcher textSwitcher,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.deviceIv = deviceIv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightIv = rightIv;
        this.searchIv = searchIv;
        this.searchLayout = searchLayout;
        this.textSwitcher = textSwitcher;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent supplies layout params, and the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragChatConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params. Attachment is decided by
        // the flag below, so bind sees the same root either way.
        View root = inflater.inflate(AppResources.LayoutRes2.frag_chat_conversation_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragChatConversationLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            // If avatarView is found but deviceIv is not, the exception names the deviceIv id and
            // no later lookup runs. Even if recyclerView or others are also missing, only the
            // first gap is reported.
            id = AppResources.IdRes.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = AppResources.IdRes.deviceIv;
            AppCompatImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Looked up on its own rather than through recyclerView, so each of these views needs
            // its own id in the layout.
            id = AppResources.IdRes.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.rightIv;
            AppCompatImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.searchIv;
            AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.textSwitcher;
            JyTextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (textSwitcher == null) {
                break missingId;
            }

            id = AppResources.IdRes.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all nine lookups pass; a root of another
            // type throws ClassCastException here.
            return new FragChatConversationLayoutBinding((FrameLayout) rootView, avatarView,
                    deviceIv, recyclerView, refreshLayout, rightIv, searchIv, searchLayout,
                    textSwitcher, tvName);
        }
        // Maps the failing id to its package:type/entry name, for example <package>:id/tvName, so
        // the exception states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
