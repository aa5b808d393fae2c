package com.chat.uikit.group;

import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.AppVersion;
import com.chat.uikit.setting.WKAboutActivity;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.List;

/**
 * Serves two unrelated callbacks through one untyped target and a boolean flag, which both
 * handlers receive. A member-list result casts target to RemindMemberAdapter, and a new-version
 * result casts it to WKAboutActivity.
 */
public final class MemberListCallback implements IGetChannelMemberListResult, CommonCallbacks.NewVersionCallback {
    // Either a RemindMemberAdapter or a WKAboutActivity, depending on which callback is used.
    public final Object target;
    /**
     * Passed as is to whichever handler runs; this class never reads it itself.
     */
    public final boolean flag;

    public MemberListCallback(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    /**
     * Valid only when target is a WKAboutActivity; otherwise the cast throws ClassCastException.
     */
    @Override
    public void onNewVersion(AppVersion appVersion) {
        WKAboutActivity.onNewVersionResult((WKAboutActivity) this.target, this.flag, appVersion);
    }

    @Override
    public void onResult(List list, boolean hasMore) {
        RemindMemberAdapter.onMembersLoaded((RemindMemberAdapter) this.target, this.flag, list, hasMore);
    }
}
