/*
 * View binding for the message-reminder settings layout, which holds three switches and the row
 * around the join-group switch. bind resolves all four views in order and throws on the first one
 * missing.
 */
package com.chat.advanced.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.advanced.AppResources;
import com.chat.base.ui.components.SwitchView;

public final class ActMsgRemindLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound separately from the switch itself, so callers get both the row and its switch.
     */
    @NonNull
    public final LinearLayout joinGroupLayout;
    @NonNull
    public final SwitchView joinGroupSwitchView;
    @NonNull
    public final SwitchView revokeSwitchView;
    @NonNull
    public final SwitchView screenshotSwitchView;

    private ActMsgRemindLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout joinGroupLayout, @NonNull SwitchView joinGroupSwitchView,
            @NonNull SwitchView revokeSwitchView, @NonNull SwitchView screenshotSwitchView) {
        this.rootView = rootView;
        this.joinGroupLayout = joinGroupLayout;
        this.joinGroupSwitchView = joinGroupSwitchView;
        this.revokeSwitchView = revokeSwitchView;
        this.screenshotSwitchView = screenshotSwitchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActMsgRemindLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActMsgRemindLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attachToParent false keeps inflate from
        // adding the view, which happens below.
        View view = layoutInflater.inflate(AppResources.LayoutIds.act_msg_remind_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActMsgRemindLayoutBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so on failure id holds the view that was not found. If
        // joinGroupLayout and joinGroupSwitchView resolve but revokeSwitchView does not, the
        // exception names revokeSwitchView and screenshotSwitchView is never searched.
        int id;
        missingId: {
            id = AppResources.ViewIds.joinGroupLayout;
            LinearLayout joinGroupLayout = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupLayout != null) {
                id = AppResources.ViewIds.joinGroupSwitchView;
                SwitchView joinGroupSwitchView = ViewBindings.findChildViewById(rootView, id);
                if (joinGroupSwitchView != null) {
                    id = AppResources.ViewIds.revokeSwitchView;
                    SwitchView revokeSwitchView = ViewBindings.findChildViewById(rootView, id);
                    if (revokeSwitchView != null) {
                        id = AppResources.ViewIds.screenshotSwitchView;
                        SwitchView screenshotSwitchView = ViewBindings.findChildViewById(rootView, id);
                        if (screenshotSwitchView != null) {
                            // All four views exist at this point; the cast requires the root to be
                            // a LinearLayout.
                            return new ActMsgRemindLayoutBinding((LinearLayout) rootView, joinGroupLayout,
                                    joinGroupSwitchView, revokeSwitchView, screenshotSwitchView);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message joins the fixed prefix with the resolved resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
