package com.chat.uikit.chat.provider;

import android.view.ViewTreeObserver;


/**
 * Kinds 0 and 1 cast target to SelectTextHelper; any other kind does nothing. A mismatched kind and
 * target fails on the first scroll, not at construction.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public ScrollChangedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                SelectTextHelper$init$3.onScrollChanged((SelectTextHelper) this.target);
                return;
            case 1:
                SelectTextHelper$init$6.onScrollChanged((SelectTextHelper) this.target);
                return;
            // The other kind went to an R8-internal of LiveKit's ViewVisibility, which no build of that
            // library has; that branch is dropped.
            default:
                return;
        }
    }

    public final int kind;
    public final Object target;
}
