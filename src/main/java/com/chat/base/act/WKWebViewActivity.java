package com.chat.base.act;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.databinding.ActWebvieiwLayoutBinding;

/**
 * 网页：打开 extra "url"，标题栏显示网页标题，返回键先后退网页。
 */
public class WKWebViewActivity extends WKBaseActivity<ActWebvieiwLayoutBinding> {
    private TextView titleTv;

    @Override
    protected ActWebvieiwLayoutBinding getViewBinding() {
        return ActWebvieiwLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        this.titleTv = titleTv;
        // The address stands as the title until the page gives its own.
        titleTv.setText(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initView() {
        wkVBinding.webView.setWebViewClient(new WebViewClient());
        wkVBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                wkVBinding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleTv != null) titleTv.setText(title);
            }
        });
        wkVBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wkVBinding.webView.canGoBack()) {
            wkVBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
