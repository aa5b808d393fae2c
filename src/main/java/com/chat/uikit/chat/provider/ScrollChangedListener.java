package com.chat.uikit.chat.provider;

import android.view.ViewTreeObserver;

import io.livekit.android.room.track.video.ViewVisibility;

/**
 * Kinds 0 and 1 cast target to SelectTextHelper, and any other kind casts it to ViewVisibility. A
 * mismatched kind and target fails on the first scroll, not at construction.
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
            default:
                ViewVisibility.c((ViewVisibility) this.target);
                return;
        }
    }

    public final int kind;
    public final Object target;
}
