/*
 * Maps a kind number to one of twelve static view-click handlers on GroupDetailActivity, so one
 * listener class can be attached to many views. The caller creates one instance per view. Kinds 0
 * through 10 select the first through eleventh handlers in order.
 */
package com.chat.uikit.group;

import android.view.View;

public final class GroupDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupDetailActivity activity;

    public GroupDetailClickListener(GroupDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Handler ordinals are one ahead of kind, so kind 4 calls onFifthViewClick. Any kind
        // outside 0 to 10, such as 11 or -1, falls to onTwelfthViewClick. A new handler therefore
        // needs its own case, because a new kind number alone still reaches the default.
        switch (this.kind) {
            case 0:
                GroupDetailActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                GroupDetailActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                GroupDetailActivity.onThirdViewClick(this.activity, view);
                return;
            case 3:
                GroupDetailActivity.onFourthViewClick(this.activity, view);
                return;
            case 4:
                GroupDetailActivity.onFifthViewClick(this.activity, view);
                return;
            case 5:
                GroupDetailActivity.onSixthViewClick(this.activity, view);
                return;
            case 6:
                GroupDetailActivity.onSeventhViewClick(this.activity, view);
                return;
            case 7:
                GroupDetailActivity.onEighthViewClick(this.activity, view);
                return;
            case 8:
                GroupDetailActivity.onNinthViewClick(this.activity, view);
                return;
            case 9:
                GroupDetailActivity.onTenthViewClick(this.activity, view);
                return;
            case 10:
                GroupDetailActivity.onEleventhViewClick(this.activity, view);
                return;
            default:
                GroupDetailActivity.onTwelfthViewClick(this.activity, view);
                return;
        }
    }
}
