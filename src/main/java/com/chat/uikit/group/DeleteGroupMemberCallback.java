/*
 * Forwards list-click, request-result and member-list callbacks to static handlers on
 * DeleteGroupMemberActivity, passing the held activity as the first argument. One instance can
 * serve as any of the three listener types. Only item clicks read kind: 1 routes to the
 * selected-member handler and any other value to the member handler.
 */
package com.chat.uikit.group;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.net.ResultCallback;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.List;

public final class DeleteGroupMemberCallback implements IGetChannelMemberListResult, com.chad.library.adapter.base.listener.OnItemClickListener, ResultCallback {
    /**
     * Fixed at construction and read only by onItemClick, so both onResult paths ignore it.
     */
    public final int kind;
    public final DeleteGroupMemberActivity activity;

    public DeleteGroupMemberCallback(DeleteGroupMemberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Example: an instance built with kind 0 or 2 forwards clicks to onMemberItemClick, and
        // only kind 1 reaches onSelectedMemberItemClick.
        switch (this.kind) {
            case 1:
                DeleteGroupMemberActivity.onSelectedMemberItemClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                DeleteGroupMemberActivity.onMemberItemClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public void onResult(int code, String msg) {
        DeleteGroupMemberActivity.onDeleteResult(this.activity, code, msg);
    }

    @Override
    public void onResult(List list, boolean hasMore) {
        DeleteGroupMemberActivity.onMembersLoaded(this.activity, list, hasMore);
    }
}
