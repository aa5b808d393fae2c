package com.chat.uikit.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.TestNodes;

/** Uploads through CloudUploadModel: a token from the server, then the Qiniu upload that keeps the file there. */
@RunWith(RobolectricTestRunner.class)
public class CloudUploadTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppServer.start();
        TestNodes.use(server);
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.token = "t1";
        UserConfigManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    private File file(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private CloudUploadModel.UploadCallback callback() {
        return new CloudUploadModel.UploadCallback() {
            @Override
            public void onResult(String filePath, String error) {
                results.add(filePath == null ? "error:" + error : filePath);
            }

            @Override
            public void onError() {
                results.add("failed");
            }
        };
    }

    @Test
    public void filesReachTheServerUnderTheirPath() throws Exception {
        File avatar = file("a.b.jpg", "jpeg bytes");
        CloudUploadModel.getInstance().cloudUpload("image", (byte) 2, avatar.getPath(), "tag", callback());
        TestNodes.await(() -> results.size() == 1);
        String key = results.get(0);
        assertTrue(key, key.matches("/2/image/[0-9a-f-]{36}\\.jpg"));
        assertArrayEquals("jpeg bytes".getBytes(StandardCharsets.UTF_8), ModulesRoutes.of(server).files.get(key));
        assertEquals("chat", server.received("/v1/oss/generate/fileUrl").get(0).param("type"));

        File post = file("note", "plain");
        CloudUploadModel.getInstance().cloudUpload(post.getPath(), "/discover/p1", "discover", callback());
        TestNodes.await(() -> results.size() == 2);
        assertEquals("/discover/p1", results.get(1));
        assertArrayEquals("plain".getBytes(StandardCharsets.UTF_8), ModulesRoutes.of(server).files.get("/discover/p1"));
    }

    /** A refused token request reports the server's message; a refused upload (token not valid for it) only fails. */
    @Test
    public void refusedTokenOrUploadFails() throws Exception {
        CloudUploadModel.getInstance().cloudUpload(file("x.png", "x").getPath(), "", "discover", callback());
        TestNodes.await(() -> results.size() == 1);
        assertEquals("error:路径不能为空", results.get(0));

        CloudUploadModel.getInstance().upload(file("y.png", "y").getPath(), "tag", "/1/image/y.png", "forged", "qiniu", callback());
        TestNodes.await(() -> results.size() == 2);
        assertEquals("failed", results.get(1));
        assertNull(ModulesRoutes.of(server).files.get("/1/image/y.png"));
    }
}
