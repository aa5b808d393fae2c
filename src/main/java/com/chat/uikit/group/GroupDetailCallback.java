/*
 * Implements seven callback interfaces for GroupDetailActivity and forwards each to a static
 * handler there, passing the held activity first. Each dispatching method reads kind on its own,
 * so the same number means different things per interface. For example, kind 2 selects the first
 * switch handler but falls to the default for dialog clicks. Item-child clicks, input text and
 * member-list results ignore kind entirely.
 */
package com.chat.uikit.group;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.List;

public final class GroupDetailCallback implements WKDialogUtils.IClickListener, ResultCallback, SwitchView.OnCheckedChangeListener,
        com.chad.library.adapter.base.listener.OnItemChildClickListener, WKDialogUtils.IInputDialog, IGetChannelMemberListResult, EndpointCallback {
    /**
     * Selector shared by all the switch statements. The values matched here are 0 to 6 and 13, and
     * anything else reaches each method's default branch.
     */
    public final int kind;
    public final GroupDetailActivity activity;

    public GroupDetailCallback(GroupDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Only kind 13 reaches the second endpoint handler. The handler's return value is handed
        // back to the endpoint caller as is.
        switch (this.kind) {
            case 13:
                return GroupDetailActivity.onSecondEndpointInvoke(this.activity, obj);
            default:
                return GroupDetailActivity.onFirstEndpointInvoke(this.activity, obj);
        }
    }

    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {
        // Kinds 2 to 6 map to the first through fifth switch handlers in order, and any other
        // kind, such as 7 or 0, lands on the sixth.
        switch (this.kind) {
            case 2:
                GroupDetailActivity.onFirstSwitchChanged(this.activity, view, isChecked);
                return;
            case 3:
                GroupDetailActivity.onSecondSwitchChanged(this.activity, view, isChecked);
                return;
            case 4:
                GroupDetailActivity.onThirdSwitchChanged(this.activity, view, isChecked);
                return;
            case 5:
                GroupDetailActivity.onFourthSwitchChanged(this.activity, view, isChecked);
                return;
            case 6:
                GroupDetailActivity.onFifthSwitchChanged(this.activity, view, isChecked);
                return;
            default:
                GroupDetailActivity.onSixthSwitchChanged(this.activity, view, isChecked);
                return;
        }
    }

    @Override
    public void onClick(int type) {
        // Example: kind 0 gives onFirstDialogClick, while kind 1 or 5 both give
        // onSecondDialogClick. The type argument from the dialog is forwarded untouched.
        switch (this.kind) {
            case 0:
                GroupDetailActivity.onFirstDialogClick(this.activity, type);
                return;
            default:
                GroupDetailActivity.onSecondDialogClick(this.activity, type);
                return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GroupDetailActivity.onMemberItemChildClick(this.activity, adapter, view, position);
    }

    @Override
    public void onResult(int code, String msg) {
        // Kind 1 selects the first request-result handler, and every other kind, including 0,
        // selects the second.
        switch (this.kind) {
            case 1:
                GroupDetailActivity.onFirstRequestResult(this.activity, code, msg);
                return;
            default:
                GroupDetailActivity.onSecondRequestResult(this.activity, code, msg);
                return;
        }
    }

    @Override
    public void onResult(String msg) {
        GroupDetailActivity.onInputResult(this.activity, msg);
    }

    @Override
    public void onResult(List list, boolean hasMore) {
        GroupDetailActivity.onMembersLoaded(this.activity, list, hasMore);
    }
}
