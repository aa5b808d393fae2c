/*
 * Channel-refresh listener shared by three activities. It holds the activity as WKBaseActivity and
 * casts it back when it dispatches. Kind 0 targets GroupDetailActivity, kind 1 targets
 * GroupQrActivity, and any other kind targets MsgNoticeSettingsActivity, with the channel and
 * boolean flag passed through unchanged.
 */
package com.chat.uikit.group;

import com.chat.base.base.WKBaseActivity;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.interfaces.IRefreshChannel;

public final class GroupRefreshChannelListener implements IRefreshChannel {
    public final int kind;
    public final WKBaseActivity activity;

    public GroupRefreshChannelListener(WKBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefreshChannel(WKChannel wKChannel, boolean z) {
        // kind and the activity's runtime class must agree, because a mismatched pair throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                GroupDetailActivity.onChannelRefresh((GroupDetailActivity) this.activity, wKChannel, z);
                return;
            case 1:
                GroupQrActivity.onChannelRefresh((GroupQrActivity) this.activity, wKChannel, z);
                return;
            default:
                MsgNoticeSettingsActivity.onChannelRefresh((MsgNoticeSettingsActivity) this.activity, wKChannel, z);
                return;
        }
    }
}
