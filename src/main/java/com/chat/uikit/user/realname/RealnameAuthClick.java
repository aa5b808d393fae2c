/*
 * Sends a real-name auth card tap to the activity. Action 0 means the ID-card card, and any other
 * value means the person card.
 */
package com.chat.uikit.user.realname;

import android.view.View;

public record RealnameAuthClick(RealnameAuthActivity activity, int action) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                RealnameAuthActivity.onIdCardCardClick(activity, view);
                return;
            default:
                RealnameAuthActivity.onPersonCardClick(activity, view);
                return;
        }
    }

}
