/*
 * Pre-draw listener that defers to SelectTextHelper's init handlers: kind 0 to $init$3 and any
 * other kind to $init$6. The boolean it returns is Android's signal whether to go on with the
 * current drawing pass.
 */
package com.chat.uikit.chat.provider;

import android.view.ViewTreeObserver;

public final class SelectTextPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public SelectTextPreDrawListener(SelectTextHelper selectTextHelper, int kind) {
        this.kind = kind;
        this.helper = selectTextHelper;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                return SelectTextHelper$init$3.onPreDraw(this.helper);
            default:
                return SelectTextHelper$init$6.onPreDraw(this.helper);
        }
    }

    public final int kind;
    public final SelectTextHelper helper;
}
