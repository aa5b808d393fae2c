package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chat.uikit.R;
import com.chat.uikit.company.CompanyInfoActivity;
import com.chat.uikit.find.CreateFindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class DiscoverAndCompanyTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private String me;

    @Before
    public void setUp() {
        server = server();
        me = user(server, "13800000001", "安");
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        done(server);
    }

    /** A discover entry with a picked icon: uploaded, then added with its key; missing fields and a refusal are shown. */
    @Test
    public void createDiscoverEntry() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        CreateFindActivity find = start(CreateFindActivity.class, new Intent());
        EditText name = find.findViewById(R.id.nameET);
        EditText address = find.findViewById(R.id.addressET);
        Tap.tap(find.findViewById(R.id.saveBtn));
        assertEquals("请输入名称", toast());
        name.setText(" ");
        Tap.tap(find.findViewById(R.id.saveBtn));
        assertEquals("请输入地址", toast());

        address.setText("https://docs.example");
        Tap.tap(find.findViewById(R.id.saveBtn));
        awaitRequests(server, "/v1/discover", 1);
        assertEquals("名称不能为空", toast());
        assertFalse(find.isFinishing());

        Tap.tap(find.findViewById(R.id.addImageIV));
        ShadowActivity shadow = shadowOf(find);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        awaitRequests(server, "/qiniu/upload", 1);
        String key = server.received("/qiniu/upload").get(0).param("key");
        assertTrue(ModulesRoutes.of(server).files.containsKey(key));

        name.setText("文档");
        Tap.tap(find.findViewById(R.id.saveBtn));
        awaitRequests(server, "/v1/discover", 2);
        JSONObject added = server.contacts.discovers.get(0);
        assertEquals("文档", added.getString("name"));
        assertEquals("https://docs.example", added.getString("url"));
        assertEquals(key, added.getString("icon"));
        assertEquals("创建成功", toast());
        assertTrue(find.isFinishing());
    }

    /** Company info loads, fields copy to the clipboard; without a session the server's refusal is shown. */
    @Test
    public void companyInfo() {
        CompanyInfoActivity refused = start(CompanyInfoActivity.class, new Intent());
        awaitRequests(server, "/v1/company", 1);
        assertEquals("请先登录", toast());

        JSONObject company = server.addCompany("c1", "示例企业");
        company.put("address", "上海市");
        company.put("businessLicense", "license.png");
        server.sessions.put("t-" + me, "c1");
        CompanyInfoActivity info = start(CompanyInfoActivity.class, new Intent());
        awaitRequests(server, "/v1/company", 2);
        assertTrue(texts(info).containsAll(java.util.List.of("示例企业", "c1", "上海市")));
        Tap.tap(info.findViewById(R.id.companyAddressLayout));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("上海市", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());
        Tap.tap(info.findViewById(R.id.companyCodeLayout));
        assertEquals("c1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(refused.isFinishing());

        // The licence thumbnail opens the image viewer over the screen.
        Tap.tap(info.findViewById(R.id.businessLicenseIv));
        android.view.ViewGroup content = (android.view.ViewGroup) info.getWindow().getDecorView();
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof com.lxj.xpopup.core.ImageViewerPopupView);
    }
}
