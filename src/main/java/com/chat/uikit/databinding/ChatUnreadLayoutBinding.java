/*
 * Holds direct references to the views of the unread-counter layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind fetches each required child by id in a fixed order
 * and builds the instance through the private constructor. The root itself doubles as the
 * allUnreadView field, so that field and getRoot return the same RelativeLayout. If any child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package com.chat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.base.ui.components.CounterView;
import com.chat.base.ui.components.RadialProgressView;
import com.chat.uikit.AppResources;

public final class ChatUnreadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here rather than looking up a child by
     * id.
     */
    @NonNull
    public final RelativeLayout allUnreadView;

    @NonNull
    public final CounterView approveCountTv;

    @NonNull
    public final FrameLayout groupApproveLayout;

    @NonNull
    public final CounterView msgCountTv;

    @NonNull
    public final AppCompatImageView msgDownIv;

    @NonNull
    public final FrameLayout newMsgLayout;

    @NonNull
    public final RadialProgressView progress;

    @NonNull
    public final CounterView remindCountTv;

    @NonNull
    public final FrameLayout remindLayout;

    /**
     * Private, so instances come from bind, which passes each view only after its lookup returned
     * non-null.
     */
    private ChatUnreadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allUnreadView, @NonNull CounterView approveCountTv,
            @NonNull FrameLayout groupApproveLayout, @NonNull CounterView msgCountTv,
            @NonNull AppCompatImageView msgDownIv, @NonNull FrameLayout newMsgLayout,
            @NonNull RadialProgressView progress, @NonNull CounterView remindCountTv,
            @NonNull FrameLayout remindLayout) {
        this.rootView = rootView;
        this.allUnreadView = allUnreadView;
        this.approveCountTv = approveCountTv;
        this.groupApproveLayout = groupApproveLayout;
        this.msgCountTv = msgCountTv;
        this.msgDownIv = msgDownIv;
        this.newMsgLayout = newMsgLayout;
        this.progress = progress;
        this.remindCountTv = remindCountTv;
        this.remindLayout = remindLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve the root's layout params. Attaching is always false
        // here and is done separately below, so bind receives the same root either way.
        View root = inflater.inflate(AppResources.LayoutRes2.chat_unread_layout, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since parent.addView is
        // called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUnreadLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first child view that is missing.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException rather than with the missing-view message.
            RelativeLayout allUnreadView = (RelativeLayout) rootView;

            // Lookups run in this order and stop at the first absent view. For example, if
            // msgCountTv is missing while approveCountTv and groupApproveLayout exist, id ends as
            // the msgCountTv id, and msgDownIv onward are never checked.
            id = AppResources.IdRes.approveCountTv;
            CounterView approveCountTv = ViewBindings.findChildViewById(rootView, id);
            if (approveCountTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.groupApproveLayout;
            FrameLayout groupApproveLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupApproveLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.msgCountTv;
            CounterView msgCountTv = ViewBindings.findChildViewById(rootView, id);
            if (msgCountTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.msgDownIv;
            AppCompatImageView msgDownIv = ViewBindings.findChildViewById(rootView, id);
            if (msgDownIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.newMsgLayout;
            FrameLayout newMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (newMsgLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.progress;
            RadialProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = AppResources.IdRes.remindCountTv;
            CounterView remindCountTv = ViewBindings.findChildViewById(rootView, id);
            if (remindCountTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.remindLayout;
            FrameLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
            if (remindLayout == null) {
                break missingId;
            }

            return new ChatUnreadLayoutBinding((RelativeLayout) rootView, allUnreadView,
                    approveCountTv, groupApproveLayout, msgCountTv, msgDownIv, newMsgLayout,
                    progress, remindCountTv, remindLayout);
        }
        // Converts the numeric id into its resource name in the package:type/entry form, so the
        // message reads like Missing required view with ID: <package>:id/msgCountTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
