package com.chat.base.jsbrigde;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view for pages that talk to the app through JavaScript.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
