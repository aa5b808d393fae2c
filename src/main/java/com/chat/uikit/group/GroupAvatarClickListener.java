/*
 * Routes view clicks to one of two static handlers on GroupAvatarActivity. Kind 0 goes to
 * onFirstViewClick and every other kind to onSecondViewClick, with the clicked view passed on
 * unchanged.
 */
package com.chat.uikit.group;

import android.view.View;

public final class GroupAvatarClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupAvatarActivity activity;

    public GroupAvatarClickListener(GroupAvatarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GroupAvatarActivity.onFirstViewClick(this.activity, view);
                return;
            default:
                GroupAvatarActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }
}
