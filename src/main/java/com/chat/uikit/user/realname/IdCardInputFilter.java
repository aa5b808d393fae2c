/*
 * Delegates ID-card text filtering to IDCardInformationActivity's static filterInput, passing
 * every argument unchanged, so the rules are defined there.
 */
package com.chat.uikit.user.realname;

import android.text.InputFilter;
import android.text.Spanned;

public final class IdCardInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return IDCardInformationActivity.filterInput(source, start, end, dest, dstart, dend);
    }

}
