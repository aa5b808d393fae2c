/*
 * Dispatches editor actions from search or PIN fields to a static handler on one of four
 * activities. An integer given at construction chooses the handler. The stored activity is cast to
 * the type that handler expects, so pairing a kind with the wrong activity throws
 * ClassCastException on the first action. The handler's boolean is returned to report whether the
 * action was consumed.
 */
package com.chat.uikit.contacts.department;

import android.view.KeyEvent;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.setting.teen.TeenPwdReSetActivity;

public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * 0 is department members, 1 is mail list, 2 is search-all. Any other value goes to the teen
     * PIN reset handler.
     */
    public final int kind;
    public final WKBaseActivity activity;

    public ActivityEditorActionListener(WKBaseActivity wKBaseActivity, int i) {
        this.kind = i;
        this.activity = wKBaseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return DepartmentMembersActivity.onSearchEditorAction((DepartmentMembersActivity) this.activity, textView, i, keyEvent);
            case 1:
                return MailListActivity.onSearchEditorAction((MailListActivity) this.activity, textView, i, keyEvent);
            case 2:
                return SearchAllActivity.onSearchEditorAction((SearchAllActivity) this.activity, textView, i, keyEvent);
            default:
                return TeenPwdReSetActivity.onPinEditorAction((TeenPwdReSetActivity) this.activity, textView, i, keyEvent);
        }
    }
}
