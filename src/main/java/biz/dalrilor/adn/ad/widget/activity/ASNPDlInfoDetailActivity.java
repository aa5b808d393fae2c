/*
 * Shows an app's download detail page with introduction, privacy and permission tabs, filled from
 * a JSON string passed in the launching intent. onCreate sets the layout and wires the views.
 * loadIntentData then parses the JSON into a title and a map of TabInfo keyed by tab name, closing
 * the activity when the intent or the data is missing or invalid. Next it selects the tab named in
 * the intent, or introduction by default. The tab listener then calls showTab, which shows a web
 * view for an http URL and plain text otherwise.
 */
package biz.dalrilor.adn.ad.widget.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import detail.DetailInfo;
import permission.PermissionItem;
import biz.dalrilor.adcore.R;
import biz.dalrilor.adn.ad.ad.nativead.render.view.asnp.prefab.BasicWebView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

import xyz.calretra.common.v2.tool.json.JsonUtil;

public class ASNPDlInfoDetailActivity extends Activity {
    private TextView titleView;
    private BasicWebView webView;
    private TextView contentView;
    private FrameLayout contentContainer;
    private TabLayout tabLayout;
    
    private String title;
    /**
     * showTab turns a tab position into a map key through this array, so 0 is introduction, 1 is
     * privacy and 2 is permission, the same indices selectTabByName uses.
     */
    private final String[] tabNames = {"introduction", "privacy", "permission"};
    private Map<String, TabInfo> tabInfoMap;
    /**
     * -1 means no tab content has been drawn yet.
     */
    private int selectedTab = -1;

    public static class TabInfo {
        private final String text;
        private final String url;

        private TabInfo(String text, String url) {
            this.text = text;
            this.url = url;
        }

        /**
         * True only for a non-empty URL starting with http, which also covers https; anything else
         * makes showTab show the text instead.
         */
        private boolean hasUrl() {
            if (!TextUtils.isEmpty(this.url)) {
                return this.url.startsWith("http");
            }
            return false;
        }
    }

    private void initViews() {
        contentContainer = findViewById(R.id.asnp_download_detail_layout);
        titleView = findViewById(R.id.asnp_download_detail_title);
        webView = findViewById(R.id.asnp_download_detail_web);
        contentView = findViewById(R.id.asnp_download_detail_content);
        ImageView imageView = findViewById(R.id.asnp_download_detail_back);
        imageView.setOnClickListener(this::onBackClick);
        tabLayout = findViewById(R.id.asnp_download_detail_tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // If selectTab targets the tab that is already selected, TabLayout reports a
                // reselect instead of a select. Because selectedTab starts at -1, that first call
                // still draws the content, while later reselects of the tab already shown do
                // nothing.
                if (selectedTab != position) {
                    showTab(position);
                    selectedTab = position;
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                showTab(selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before initViews, or the findViewById lookups would find
        // nothing.
        setContentView(R.layout.asnp_download_detail_layout);
        initViews();
        // Runs after initViews because selecting a tab fires the listener, which needs the views
        // to be bound.
        loadIntentData();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // parseDetailData returns true on failure, so a missing or bad payload closes the
            // screen before any tab is selected.
            if (parseDetailData(intent)) {
                closeActivity();
                return;
            }
            String stringExtra = intent.getStringExtra("whichTab");
            if (!TextUtils.isEmpty(stringExtra)) {
                selectTabByName(stringExtra);
            } else {
                showDefaultTab();
            }
        } else {
            closeActivity();
        }
    }

    private void showDefaultTab() {
        selectTabByName("introduction");
    }

    /**
     * introduction and privacy are matched ignoring case, but permission must match exactly. For
     * example, "Privacy" gives index 1, while "PERMISSION" gives -1 and falls back to
     * introduction.
     */
    private void selectTabByName(String tabName) {
        int index = -1;
        if (!TextUtils.isEmpty(tabName)) {
            if ("introduction".equalsIgnoreCase(tabName)) {
                index = 0;
            } else if ("privacy".equalsIgnoreCase(tabName)) {
                index = 1;
            } else if ("permission".equals(tabName)) {
                index = 2;
            }
        }
        if (tabLayout == null || index == -1) {
            showDefaultTab();
        } else {
            tabLayout.selectTab(tabLayout.getTabAt(index));
        }
    }

    // Returns true when the detail data is missing or cannot be parsed.
    private boolean parseDetailData(Intent intent) {
        // The dlm extra must be a non-empty, valid JSON string, and DetailInfo must report no
        // parse exception.
        String stringExtra = intent.getStringExtra("dlm");
        if (!TextUtils.isEmpty(stringExtra) && JsonUtil.isValidJson(stringExtra)) {
            DetailInfo detailInfo = new DetailInfo(JsonUtil.parseJSONObject(stringExtra));
            if (!detailInfo.hasParseException()) {
                title = detailInfo.getTitle();
                tabInfoMap = new ArrayMap<>();
                // introduction gets an empty URL, so it is always shown as text. privacy and
                // permission switch to the web view when their URL starts with http.
                tabInfoMap.put("introduction", new TabInfo(detailInfo.getIntroduction(), ""));
                tabInfoMap.put("privacy", new TabInfo(detailInfo.getPrivacyText(), detailInfo.getPrivacyUrl()));
                tabInfoMap.put("permission", new TabInfo(formatPermissions(detailInfo.getPermissions()), detailInfo.getPermissionUrl()));
                return false;
            }
        }
        return true;
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Each item becomes one name:description line ending in a newline; for example, two items give
     * "a:x\nb:y\n". A null or empty list gives an empty string, so the permission tab shows blank
     * text.
     */
    private String formatPermissions(List<PermissionItem> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (PermissionItem permissionItem : list) {
                String name = permissionItem.getName();
                String description = permissionItem.getDescription();
                sb.append(name).append(":").append(description).append("\n");
            }
        }
        return sb.toString();
    }

    private void showTab(int position) {
        // The title parsed from the intent is set again on every tab change.
        titleView.setText(title);
        // Positions of 3 or more leave the screen unchanged, since tabNames has only three
        // entries.
        if (position < 3) {
            String tabName = tabNames[position];
            if (tabInfoMap != null) {
                TabInfo tabInfo = tabInfoMap.get(tabName);
                if (tabInfo != null) {
                    if (tabInfo.hasUrl()) {
                        // The content container and the web view are kept exclusive: each branch
                        // hides one and shows the other.
                        contentContainer.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(tabInfo.url);
                        return;
                    }
                    contentContainer.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    contentView.setText(tabInfo.text);
                }
            }
        }
    }
}
