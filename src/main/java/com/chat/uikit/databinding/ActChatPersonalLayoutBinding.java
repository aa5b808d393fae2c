/*
 * Binds the personal chat settings layout: a LinearLayout root with an avatar, a name label, an
 * add icon, a refresh container, several setting rows, and the SwitchViews for mute, pin to top,
 * read receipts and chat password. Inflating builds the tree and passes it to bind. bind looks up
 * each of fifteen children by ID in declaration order and stores them in final public fields. The
 * binding is constructed only when every lookup succeeds; the first failure raises an exception
 * that names its ID.
 */
package com.chat.uikit.databinding;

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
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActChatPersonalLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView addIv;

    @NonNull
    public final AvatarView avatarView;

    /**
     * SwitchView fields like this one are the toggles themselves, separate from the LinearLayout
     * rows such as chatPwdView that surround them.
     */
    @NonNull
    public final SwitchView chatPWDSwitchView;

    @NonNull
    public final LinearLayout chatPwdView;

    @NonNull
    public final LinearLayout clearChatMsgLayout;

    @NonNull
    public final LinearLayout findContentLayout;

    @NonNull
    public final LinearLayout groupChatBgLayout;

    @NonNull
    public final LinearLayout msgReceiptLayout;

    @NonNull
    public final SwitchView msgReceiptSwitchView;

    @NonNull
    public final LinearLayout msgRemindLayout;

    @NonNull
    public final SwitchView muteSwitchView;

    @NonNull
    public final TextView nameTv;

    /**
     * A child found by ID like the others, not the root, even though it may wrap most of the
     * content.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout reportLayout;

    @NonNull
    public final SwitchView stickSwitchView;

    /**
     * Private, so instances can only come from bind, which passes every argument after a non-null
     * check.
     */
    private ActChatPersonalLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView addIv, @NonNull AvatarView avatarView,
            @NonNull SwitchView chatPWDSwitchView, @NonNull LinearLayout chatPwdView,
            @NonNull LinearLayout clearChatMsgLayout, @NonNull LinearLayout findContentLayout,
            @NonNull LinearLayout groupChatBgLayout, @NonNull LinearLayout msgReceiptLayout,
            @NonNull SwitchView msgReceiptSwitchView, @NonNull LinearLayout msgRemindLayout,
            @NonNull SwitchView muteSwitchView, @NonNull TextView nameTv,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout reportLayout,
            @NonNull SwitchView stickSwitchView) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.avatarView = avatarView;
        this.chatPWDSwitchView = chatPWDSwitchView;
        this.chatPwdView = chatPwdView;
        this.clearChatMsgLayout = clearChatMsgLayout;
        this.findContentLayout = findContentLayout;
        this.groupChatBgLayout = groupChatBgLayout;
        this.msgReceiptLayout = msgReceiptLayout;
        this.msgReceiptSwitchView = msgReceiptSwitchView;
        this.msgRemindLayout = msgRemindLayout;
        this.muteSwitchView = muteSwitchView;
        this.nameTv = nameTv;
        this.refreshLayout = refreshLayout;
        this.reportLayout = reportLayout;
        this.stickSwitchView = stickSwitchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChatPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActChatPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means root is always the layout's own root, which bind
        // requires. The parent still supplies layout params. If attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(AppResources.LayoutRes2.act_chat_personal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChatPersonalLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its ID.
        int id;
        // id is updated before each search, so breaking out leaves the failing ID behind. For
        // example, with addIv and avatarView present but chatPWDSwitchView absent, the third check
        // breaks and the message reports chatPWDSwitchView, without checking any later view.
        missingId: {
            id = AppResources.IdRes.addIv;
            AppCompatImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }

            id = AppResources.IdRes.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = AppResources.IdRes.chatPWDSwitchView;
            SwitchView chatPWDSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (chatPWDSwitchView == null) {
                break missingId;
            }

            id = AppResources.IdRes.chatPwdView;
            LinearLayout chatPwdView = ViewBindings.findChildViewById(rootView, id);
            if (chatPwdView == null) {
                break missingId;
            }

            id = AppResources.IdRes.clearChatMsgLayout;
            LinearLayout clearChatMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearChatMsgLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.findContentLayout;
            LinearLayout findContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (findContentLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.groupChatBgLayout;
            LinearLayout groupChatBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupChatBgLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.msgReceiptLayout;
            LinearLayout msgReceiptLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgReceiptLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.msgReceiptSwitchView;
            SwitchView msgReceiptSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (msgReceiptSwitchView == null) {
                break missingId;
            }

            id = AppResources.IdRes.msgRemindLayout;
            LinearLayout msgRemindLayout = ViewBindings.findChildViewById(rootView, id);
            if (msgRemindLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.muteSwitchView;
            SwitchView muteSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (muteSwitchView == null) {
                break missingId;
            }

            id = AppResources.IdRes.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = AppResources.IdRes.refreshLayout;
            // The declared type must match: a view of another class under this ID gives a
            // ClassCastException instead of the missing-view error.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.reportLayout;
            LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }

            id = AppResources.IdRes.stickSwitchView;
            SwitchView stickSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (stickSwitchView == null) {
                break missingId;
            }

            // Runs only once all fifteen lookups have passed. The root must be a LinearLayout for
            // the cast.
            return new ActChatPersonalLayoutBinding((LinearLayout) rootView, addIv, avatarView,
                    chatPWDSwitchView, chatPwdView, clearChatMsgLayout, findContentLayout,
                    groupChatBgLayout, msgReceiptLayout, msgReceiptSwitchView, msgRemindLayout,
                    muteSwitchView, nameTv, refreshLayout, reportLayout, stickSwitchView);
        }
        // Turns the leftover numeric id into a readable "<package>:id/name" string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
