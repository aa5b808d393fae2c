package com.chat.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.ResourceIds;
import com.chat.base.act.WKCropImageActivity;
import com.chat.base.act.WKWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class WKBaseActivityTest {

    /** The web screen, recording the base class's calls of its hooks. */
    public static class RecordingWebViewActivity extends WKWebViewActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void setTitle(TextView titleTv) {
            calls.add(wkVBinding == null ? "setTitle before content" : "setTitle");
            super.setTitle(titleTv);
        }

        @Override
        protected void initPresenter() {
            calls.add("initPresenter");
        }

        @Override
        protected void initView() {
            calls.add("initView");
            super.initView();
        }

        @Override
        protected void initListener() {
            calls.add("initListener");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }
    }

    /** A screen opened with a url: title bar filled (page title, back, no right actions), hooks in order, loading shown and hidden, back closes it. */
    @Test
    public void screenFillsTitleBarAndCallsHooksInOrder() {
        String url = "http://127.0.0.1:9/web/user_agreement.html";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RecordingWebViewActivity.class).putExtra("url", url);
        RecordingWebViewActivity activity = Robolectric.buildActivity(RecordingWebViewActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("initPresenter", "setTitle", "initView", "initListener", "initData"), activity.calls);

        WebView webView = activity.wkVBinding.webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", ((TextView) activity.findViewById(ResourceIds.ViewIds.titleCenterTv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.ViewIds.titleRightBtn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResourceIds.ViewIds.titleRightIv).getVisibility());
        activity.showLoading("登录中");
        assertEquals(1, viewsWithText(activity, "登录中").size());
        activity.dismissLoading();
        assertEquals(0, viewsWithText(activity, "登录中").size());
        View back = activity.findViewById(ResourceIds.ViewIds.backIv);
        assertEquals(View.VISIBLE, back.getVisibility());
        Tap.tap(back);
        assertTrue(activity.isFinishing());

        // A screen with a right button text shows it, and its click reaches rightButtonClick: the
        // crop screen has no crop yet, so it closes without a result.
        intent = new Intent(ApplicationProvider.getApplicationContext(), WKCropImageActivity.class).putExtra("path", "/nonexistent.jpg");
        WKCropImageActivity crop = Robolectric.buildActivity(WKCropImageActivity.class, intent).setup().get();
        TextView right = crop.findViewById(ResourceIds.ViewIds.titleRightBtn);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("确定", right.getText().toString());
        Tap.tap(right);
        assertTrue(crop.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    private static ArrayList<View> viewsWithText(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
