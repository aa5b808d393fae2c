// Stand-in for the ASNP ad SDK's web view: a WebView that shows itself once a page has loaded and tells
// its render callback (set by a render node) that it was drawn or failed.
package biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import biz.dalrilor.adcore.RenderView;

public class BasicWebView extends WebView {
    private RenderView.Callback callback;

    public BasicWebView(Context context) {
        this(context, null);
    }

    public BasicWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.setVisibility(VISIBLE);
                if (callback != null) {
                    callback.onViewRendered(String.valueOf(getId()));
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (callback != null && request.isForMainFrame()) {
                    callback.onViewFailed(String.valueOf(getId()));
                }
            }
        });
    }

    public void setCallback(RenderView.Callback callback) {
        this.callback = callback;
    }
}
