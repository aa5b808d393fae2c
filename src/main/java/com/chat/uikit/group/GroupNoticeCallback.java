/*
 * Forwards a popup-menu click and a request result to static handlers on GroupNoticeActivity.
 * There is no kind field, so each interface method always reaches the same single handler.
 */
package com.chat.uikit.group;

import com.chat.base.entity.PopupMenuItem;
import com.chat.base.net.ResultCallback;

public final class GroupNoticeCallback implements ResultCallback, PopupMenuItem.IClick {
    public final GroupNoticeActivity activity;

    public GroupNoticeCallback(GroupNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        GroupNoticeActivity.onMenuItemClick(this.activity);
    }

    @Override
    public void onResult(int code, String msg) {
        GroupNoticeActivity.onRequestResult(this.activity, code, msg);
    }
}
