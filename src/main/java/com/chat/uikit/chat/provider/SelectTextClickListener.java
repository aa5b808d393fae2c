/*
 * Routes a view click to SelectTextHelper's static handlers: kind 0 calls handleSelectClick and
 * any other kind calls handleSelectLongClick. Both arrive here as ordinary clicks.
 */
package com.chat.uikit.chat.provider;

import android.view.View;

public final class SelectTextClickListener implements View.OnClickListener {

    public SelectTextClickListener(SelectTextHelper selectTextHelper, int kind) {
        this.kind = kind;
        this.helper = selectTextHelper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectTextHelper.handleSelectClick(this.helper, view);
                return;
            default:
                SelectTextHelper.handleSelectLongClick(this.helper, view);
                return;
        }
    }

    public final int kind;
    public final SelectTextHelper helper;
}
