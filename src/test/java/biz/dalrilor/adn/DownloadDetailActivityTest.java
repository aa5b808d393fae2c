package biz.dalrilor.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import biz.dalrilor.adcore.R;
import biz.dalrilor.adn.ad.widget.activity.ASNPDlInfoDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadDetailActivityTest {
    private static final String DLM = "{\"title\":\"示例应用\",\"introduction\":\"一款示例应用\",\"privacy\":\"不收集信息\","
            + "\"permissions\":[{\"name\":\"相机\",\"description\":\"扫码\"},{\"name\":\"存储\",\"description\":\"保存图片\"}]}";

    private static ASNPDlInfoDetailActivity start(String dlm, String whichTab) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ASNPDlInfoDetailActivity.class);
        intent.putExtra("dlm", dlm);
        if (whichTab != null) intent.putExtra("whichTab", whichTab);
        return Robolectric.buildActivity(ASNPDlInfoDetailActivity.class, intent).setup().get();
    }

    private static String content(ASNPDlInfoDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.asnp_download_detail_content)).getText().toString();
    }

    @Test
    public void showsTheThreeTabsOfTheDownloadDetails() {
        ASNPDlInfoDetailActivity activity = start(DLM, null);
        TabLayout tabs = activity.findViewById(R.id.asnp_download_detail_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("示例应用", ((TextView) activity.findViewById(R.id.asnp_download_detail_title)).getText().toString());
        assertEquals("一款示例应用", content(activity));

        tabs.selectTab(tabs.getTabAt(2));
        assertEquals("相机:扫码\n存储:保存图片\n", content(activity));
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals("不收集信息", content(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.asnp_download_detail_layout).getVisibility());
    }

    @Test
    public void opensTheAskedTabAndLoadsUrlsInTheWebView() {
        ASNPDlInfoDetailActivity activity = start(DLM.replace("\"privacy\"", "\"privacyUrl\":\"https://example.org/p\",\"privacy\""), "privacy");
        assertEquals(View.GONE, activity.findViewById(R.id.asnp_download_detail_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.asnp_download_detail_web).getVisibility());
        assertEquals("https://example.org/p", org.robolectric.Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.asnp_download_detail_web)).getLastLoadedUrl());
    }

    @Test
    public void closesOnDetailsItCannotRead() {
        assertTrue(start("not json", null).isFinishing());
        assertTrue(start("{\"introduction\":\"没有标题\"}", null).isFinishing());
    }
}
