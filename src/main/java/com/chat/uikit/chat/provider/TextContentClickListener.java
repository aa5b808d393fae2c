/*
 * Click listener bound to one text message. Kind 0 forwards the clicked view and the captured
 * WKTextContent to WKTextProvider.onTextClick, and any other kind to onTextLongClick, both through
 * the same provider.
 */
package com.chat.uikit.chat.provider;

import android.view.View;

import com.xinbida.wukongim.msgmodel.WKTextContent;

public final class TextContentClickListener implements View.OnClickListener {
    public TextContentClickListener(WKTextProvider wKTextProvider, WKTextContent wKTextContent, int kind) {
        this.kind = kind;
        this.provider = wKTextProvider;
        this.textContent = wKTextContent;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every nonzero kind, not just 1, takes the long-click path.
        switch (this.kind) {
            case 0:
                WKTextProvider.onTextClick(this.provider, this.textContent, view);
                return;
            default:
                WKTextProvider.onTextLongClick(this.provider, this.textContent, view);
                return;
        }
    }

    public final int kind;
    public final WKTextProvider provider;
    public final WKTextContent textContent;
}
