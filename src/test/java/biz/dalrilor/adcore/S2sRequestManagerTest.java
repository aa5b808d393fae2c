package biz.dalrilor.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import biz.dalrilor.adn.ad.publish.AdConfig;
import biz.dalrilor.adn.ad.publish.InitCallback;

@RunWith(RobolectricTestRunner.class)
public class S2sRequestManagerTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void theBiddingTokenIsEmptyWithoutConfigAndEncryptedWithIt() {
        assertEquals("", S2sRequestManager.getInstance().encryptRequest(app, "pos-1"));

        AsnpSdk.init(app, new AdConfig.Builder("app1").build(), new InitCallback() {
            @Override public void alreadyInit() { }
            @Override public void initSuccess() { }
            @Override public void initFailed(int errCode, String e) { throw new AssertionError(e); }
            @Override public void initializing() { }
        });
        String token = S2sRequestManager.getInstance().encryptRequest(app, "pos-1");

        assertTrue(token.startsWith("101,1001:"));
        assertFalse(token.contains("pos-1"));
        assertNotEquals(token, S2sRequestManager.getInstance().encryptRequest(app, "pos-2"));
    }

    @Test
    public void theRequestBodyIsEmptyUntilSetupGivesSlotAndConfig() {
        AdRequestBuilder builder = new AdRequestBuilder(app);
        assertEquals("", builder.toJsonString());
        S2sRequestManager.S2sRequest slot = new S2sRequestManager.S2sRequest.Builder().build("pos-1");
        builder.setup(slot, null, AdSlotType.S2S, "r1");
        assertEquals("", builder.toJsonString());
        builder.setup(slot, new AdConfig.Builder("app1").setIsTestAd(true).build(), AdSlotType.S2S, "r1");
        String body = builder.toJsonString();
        assertTrue(body.contains("\"requestId\":\"r1\"") && body.contains("\"testMode\":1") && body.contains("\"spaceId\":\"pos-1\""));
    }
}
