package com.chat.base.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import appserver.TestNodes;

@RunWith(RobolectricTestRunner.class)
public class NodeManagerTest {

    /** The node list that NodeManager cached picks the current node: the default one, whatever its place. */
    @Test
    public void cachedNodeListChoosesTheDefaultNode() {
        TestNodes.resetNodeManager();
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("node_manager", Context.MODE_PRIVATE).edit()
                .putInt("version", 3)
                .putString("node_list", "[{\"id\":1,\"name\":\"a\",\"api_url\":\"http://127.0.0.1:9\",\"priority\":1,\"is_default\":false},"
                        + "{\"id\":2,\"name\":\"b\",\"api_url\":\"http://127.0.0.1:10\",\"priority\":2,\"is_default\":true}]")
                .commit();

        NodeManager.getInstance().init(context);

        assertEquals(3, NodeManager.getInstance().getLocalVersion());
        assertEquals("http://127.0.0.1:10/v1/", NodeManager.getInstance().getCurrentApiBaseUrl());
        TestNodes.resetNodeManager();
    }

    /** A new node list that holds neither the current node nor a default one: its first node becomes current,
     *  for the web pages too. */
    @Test
    public void newNodeListWithoutTheCurrentNodeSwitchesToItsFirst() {
        AppServer server = AppServer.start();
        assertNotNull(AppConfig.baseWebUrl); // read, as a screen before the new list reads it
        server.route("GET", "/node/list", r -> AppServer.Reply.ok(JSON.parseObject("{\"version\":2,\"need_update\":true,\"nodes\":["
                + "{\"id\":11,\"name\":\"c\",\"api_url\":\"http://127.0.0.1:11\",\"priority\":1,\"is_default\":false},"
                + "{\"id\":12,\"name\":\"d\",\"api_url\":\"http://127.0.0.1:10\",\"priority\":2,\"is_default\":false}]}")));
        TestNodes.use(server);
        TestNodes.await(() -> NodeManager.getInstance().getLocalVersion() == 2);

        assertEquals("http://127.0.0.1:11/v1/", NodeManager.getInstance().getCurrentApiBaseUrl());
        TestNodes.await(() -> "http://127.0.0.1:11/web/".equals(AppConfig.baseWebUrl));
        server.stop();
        TestNodes.resetNodeManager();
    }
}
