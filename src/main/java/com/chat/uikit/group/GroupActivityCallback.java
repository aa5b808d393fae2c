/*
 * Callback shared by three activities. It holds the activity through the common WKBaseActivity
 * type and casts it back to the concrete class when it dispatches. Item-child clicks go to
 * SavedGroupsActivity, and request results go to ForbiddenTimeSelectActivity for kind 0 and to
 * WKSetGroupRemarkActivity otherwise.
 */
package com.chat.uikit.group;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ResultCallback;

public final class GroupActivityCallback implements ResultCallback, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final int kind;
    /**
     * The runtime class of this activity must match the path taken, or the cast throws
     * ClassCastException.
     */
    public final WKBaseActivity activity;

    public GroupActivityCallback(WKBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // kind is not read here, so this listener works only when the held activity is a
        // SavedGroupsActivity.
        SavedGroupsActivity.onGroupItemChildClick((SavedGroupsActivity) this.activity, adapter, view, position);
    }

    @Override
    public void onResult(int code, String msg) {
        switch (this.kind) {
            case 0:
                ForbiddenTimeSelectActivity.onForbiddenResult((ForbiddenTimeSelectActivity) this.activity, code, msg);
                return;
            default:
                WKSetGroupRemarkActivity.onRemarkResult((WKSetGroupRemarkActivity) this.activity, code, msg);
                return;
        }
    }
}
