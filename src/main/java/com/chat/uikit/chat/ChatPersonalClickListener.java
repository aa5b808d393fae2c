package com.chat.uikit.chat;

import android.view.View;

import com.chat.base.base.WKBaseActivity;

/**
 * Click listener shared by two activities, so the field is typed as WKBaseActivity and cast for
 * each kind.
 */
public final class ChatPersonalClickListener implements View.OnClickListener {
    public final WKBaseActivity activity;
    public final int kind;

    public ChatPersonalClickListener(WKBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Kinds 0 to 4 need a ChatPersonalActivity; any other kind needs a ChooseChatActivity,
        // or the cast throws.
        switch (this.kind) {
            case 0:
                ChatPersonalActivity.onAvatarClick((ChatPersonalActivity) this.activity, v);
                return;
            case 1:
                ChatPersonalActivity.onAddClick((ChatPersonalActivity) this.activity, v);
                return;
            case 2:
                ChatPersonalActivity.onClearClick((ChatPersonalActivity) this.activity, v);
                return;
            case 3:
                ChatPersonalActivity.onReportClick((ChatPersonalActivity) this.activity, v);
                return;
            case 4:
                ChatPersonalActivity.onFindClick((ChatPersonalActivity) this.activity, v);
                return;
            default:
                ChooseChatActivity.q((ChooseChatActivity) this.activity, v);
                return;
        }
    }
}
