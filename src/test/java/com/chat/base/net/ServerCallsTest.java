package com.chat.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chat.base.config.AppConfig;
import com.chat.base.config.UserConfigManager;
import com.chat.base.db.CompanyInfoDao;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.CompanyInfoEntity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.node.NodeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.TestNodes;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    private final List<AppServer> servers = new ArrayList<>();

    @After
    public void tearDown() {
        for (AppServer server : servers) server.stop();
        TestNodes.resetNodeManager();
    }

    private AppServer server() {
        AppServer server = AppServer.start();
        server.addCompany("c1", "示例科技").put("address", "北京");
        servers.add(server);
        return server;
    }

    private static <T> Object[] get(String url, Class<T> type) {
        Object[] result = new Object[1];
        HttpClient.get(url, type, new HttpClient.HttpCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onFailure(Exception e) {
                result[0] = e;
            }
        });
        TestNodes.await(() -> result[0] != null);
        return result;
    }

    /** A company is read from the current node; a server error and an unreachable node come back as failures. */
    @Test
    public void httpClientGet() {
        AppServer server = server();
        AppServer dead = server();
        dead.stop();
        TestNodes.use(server);
        String base = NodeManager.getInstance().getCurrentNodeBaseUrl();

        CompanyConfig config = (CompanyConfig) get(base + "/company?key=c1&deviceCode=" + AppConfig.getDeviceID(), CompanyConfig.class)[0];
        assertEquals("示例科技", config.getCompanyName());
        assertEquals(AppConfig.getDeviceID(), server.received("/company").get(0).param("deviceCode"));

        Exception notFound = (Exception) get(base + "/company?key=nope", CompanyConfig.class)[0];
        assertEquals("企业不存在", notFound.getMessage());
        assertTrue(get(dead.url() + "/company?key=c1", CompanyConfig.class)[0] instanceof IOException);
    }

    private static Object[] companyInfo() {
        Object[] result = new Object[2];
        CompanyApi.getInstance().getCompanyInfo(new ApiCallback<CompanyInfoEntity>() {
            @Override
            public void onSuccess(CompanyInfoEntity entity) {
                result[0] = entity;
            }

            @Override
            public void onFail(int code, String msg) {
                result[0] = code;
                result[1] = msg;
            }
        });
        TestNodes.await(() -> result[0] != null);
        return result;
    }

    /** v1 calls carry the login token; an error code reaches onFail, and an unreachable node is left for the next one. */
    @Test
    public void baseModelRequest() {
        AppServer first = server();
        AppServer second = server();
        second.healthy = false;
        TestNodes.use(first, second);

        Object[] fail = companyInfo();
        assertEquals(401, fail[0]);
        assertEquals("请先登录", fail[1]);

        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.token = "t1";
        UserConfigManager.getInstance().setUserInfo(user);
        first.sessions.put("t1", "c1");
        second.sessions.put("t1", "c1");
        CompanyInfoEntity info = (CompanyInfoEntity) companyInfo()[0];
        assertEquals("示例科技", info.getCompanyName());
        assertEquals("t1", first.received("/v1/company").get(1).token);
        assertEquals("北京", CompanyInfoDao.getInstance().query("c1").getCompanyAddress());

        first.stop();
        assertEquals(-1, companyInfo()[0]);
        assertEquals(second.url() + "/v1/", NodeManager.getInstance().getCurrentApiBaseUrl());
        assertEquals("示例科技", ((CompanyInfoEntity) companyInfo()[0]).getCompanyName());
        assertEquals(1, second.received("/v1/company").size());
    }
}
