/*
 * Editor-action listener shared by two activities. Kind 0 forwards to UpdateGroupNameActivity and
 * any other kind to WKAllMembersActivity, casting the held activity to match.
 */
package com.chat.uikit.group;

import android.view.KeyEvent;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;

public final class UpdateGroupNameEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final WKBaseActivity activity;

    public UpdateGroupNameEditorListener(WKBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged; under TextView.OnEditorActionListener, true
        // marks the action as consumed.
        switch (this.kind) {
            case 0:
                return UpdateGroupNameActivity.onEditorAction((UpdateGroupNameActivity) this.activity, textView, actionId, event);
            default:
                return WKAllMembersActivity.onEditorAction((WKAllMembersActivity) this.activity, textView, actionId, event);
        }
    }
}
