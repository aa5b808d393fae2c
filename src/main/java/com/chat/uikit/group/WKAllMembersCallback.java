/*
 * Forwards item clicks and member-list results to static handlers on WKAllMembersActivity, passing
 * the held activity first. There is no kind field, so each interface method has one fixed handler.
 * The adapter, view, position, list and hasMore values pass through unchanged.
 */
package com.chat.uikit.group;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.List;

public final class WKAllMembersCallback implements com.chad.library.adapter.base.listener.OnItemClickListener, IGetChannelMemberListResult {
    public final WKAllMembersActivity activity;

    public WKAllMembersCallback(WKAllMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WKAllMembersActivity.onMemberItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override
    public void onResult(List list, boolean hasMore) {
        WKAllMembersActivity.onMembersLoaded(this.activity, list, hasMore);
    }
}
