/*
 * Routes view clicks to one of six static option handlers on ForbiddenTimeSelectActivity, chosen
 * by the kind given at construction. Kinds 0 to 4 map to the first through fifth handlers, and any
 * other value falls to the sixth. The caller therefore builds a separate instance per view with
 * the matching kind.
 */
package com.chat.uikit.group;

import android.view.View;

public final class ForbiddenTimeSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final ForbiddenTimeSelectActivity activity;

    public ForbiddenTimeSelectClickListener(ForbiddenTimeSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches every unlisted kind, including negatives and values from 5
        // up, so a mistyped kind reaches onSixthOptionClick instead of failing.
        switch (this.kind) {
            case 0:
                ForbiddenTimeSelectActivity.onFirstOptionClick(this.activity, view);
                return;
            case 1:
                ForbiddenTimeSelectActivity.onSecondOptionClick(this.activity, view);
                return;
            case 2:
                ForbiddenTimeSelectActivity.onThirdOptionClick(this.activity, view);
                return;
            case 3:
                ForbiddenTimeSelectActivity.onFourthOptionClick(this.activity, view);
                return;
            case 4:
                ForbiddenTimeSelectActivity.onFifthOptionClick(this.activity, view);
                return;
            default:
                ForbiddenTimeSelectActivity.onSixthOptionClick(this.activity, view);
                return;
        }
    }
}
