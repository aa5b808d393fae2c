package xyz.calretra.amps.adapter.asnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import adserver.AdServerAddress;
import appserver.TestNodes;
import biz.dalrilor.adcore.AdSession;
import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdAdapterListener;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedPattern;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;

/** The mediation adapter loads through the ASNP UnifiedLoader from the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ASNPUnifiedNativeAdapterTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AdServer server;

    @Before
    public void setUp() {
        server = AdServer.start();
        AdServerAddress.set(app, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AMPSAdapterModel model(String appId) {
        return new AMPSAdapterModel(app, appId, "space-a", 3000, 640, 360, 100);
    }

    static class Bids implements AMPSAdBiddingListener {
        final List<String> got = new ArrayList<>();

        @Override public void onBiddingSuccess(int ecpm) { got.add("win " + ecpm); }
        @Override public void onBiddingFail(String code, String message) { got.add("fail " + code); }
    }

    @Test
    public void bidsWithTheAdsPriceAndReportsWinAndLoss() {
        ASNPUnifiedNativeAdapter adapter = new ASNPUnifiedNativeAdapter();
        Bids bids = new Bids();
        adapter.startBid(app, model("app1"), bids);
        TestNodes.await(() -> !bids.got.isEmpty());
        assertEquals(List.of("win 300"), bids.got);
        assertTrue(adapter.isValid());

        adapter.sendWinNotice(new AMPSBidResult(250, 0, "1012"));
        adapter.sendLossNotice(new AMPSBidResult(400, 1, "1013"));
        TestNodes.await(() -> server.received("/asnp/bid").size() == 2);
        JSONObject win = server.received("/asnp/bid").stream().map(AdServer.Request::json).filter(j -> "win".equals(j.getString("result"))).findFirst().get();
        JSONObject loss = server.received("/asnp/bid").stream().map(AdServer.Request::json).filter(j -> "loss".equals(j.getString("result"))).findFirst().get();
        assertEquals("300", win.getString("winPrice"));
        assertEquals("250", win.getString("secHighPrice"));
        assertEquals("400", loss.getString("winPrice"));
        assertEquals("1013", loss.getString("adnId"));
        assertEquals("1", loss.getString("lossReason"));
    }

    @Test
    public void loadsItemsForTheMediationOrReportsNoAd() {
        List<AMPSUnifiedNativeItem> items = new ArrayList<>();
        List<String> failures = new ArrayList<>();
        AMPSUnifiedNativeAdAdapterListener listener = new AMPSUnifiedNativeAdAdapterListener() {
            @Override public void onAdLoaded(List<AMPSUnifiedNativeItem> loaded) { items.addAll(loaded); }
            @Override public void onAdFailed(String code, String message) { failures.add(code); }
            @Override public void onAdShow() { }
            @Override public void onAdClicked() { }
            @Override public void onAdShowFailed(String code, String message) { }
        };
        new ASNPUnifiedNativeAdapter().loadNetworkAd(app, model("app1"), listener);
        TestNodes.await(() -> !items.isEmpty());
        assertEquals("示例广告", items.get(0).getTitle());
        assertEquals(AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE, items.get(0).getAdPattern());

        server.fill = false;
        new ASNPUnifiedNativeAdapter().loadNetworkAd(app, model("app1"), listener);
        TestNodes.await(() -> !failures.isEmpty());
        assertEquals(String.valueOf(AdSession.ERROR_NO_AD), failures.get(0));

        new ASNPUnifiedNativeAdapter().loadNetworkAd(app, model(""), listener);
        TestNodes.await(() -> failures.size() == 2);
        assertEquals(String.valueOf(AdSession.ERROR_NOT_INIT), failures.get(1));
        assertEquals(1, items.size());
    }
}
