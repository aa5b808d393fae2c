package biz.dalrilor.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.bidding.AdInteractionListener;
import adserver.AdServer;
import adserver.AdServerAddress;
import appserver.TestNodes;
import biz.dalrilor.adcore.AdSession;
import biz.dalrilor.adcore.AsnpSdk;
import biz.dalrilor.adn.ad.publish.AdConfig;
import biz.dalrilor.adn.ad.publish.IASNPCustomController;
import biz.dalrilor.adn.ad.publish.InitCallback;
import biz.dalrilor.adn.ad.publish.ad.banner.BannerAd;
import biz.dalrilor.adn.ad.publish.ad.banner.BannerLoader;
import biz.dalrilor.adn.ad.publish.ad.intersitital.InterstitialAd;
import biz.dalrilor.adn.ad.publish.ad.intersitital.InterstitialLoader;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAd;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdLoadListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdObject;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeLoader;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeRenderListener;
import biz.dalrilor.adn.ad.publish.ad.splash.SplashAd;
import biz.dalrilor.adn.ad.publish.ad.splash.SplashLoader;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedAd;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedLoadListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedLoader;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedNativeAd;
import biz.dalrilor.adn.ad.publish.ad.video.VideoAd;
import biz.dalrilor.adn.ad.publish.ad.video.VideoAdListener;
import biz.dalrilor.adn.ad.publish.ad.video.VideoAdLoader;
import appserver.Tap;

/** The ASNP SDK's loaders against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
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

    private void init(AdConfig config) {
        AsnpSdk.init(app, config, new InitCallback() {
            @Override public void alreadyInit() { }
            @Override public void initSuccess() { }
            @Override public void initFailed(int errCode, String e) { throw new AssertionError(e); }
            @Override public void initializing() { }
        });
    }

    /** Records the callbacks of the splash, banner, interstitial and video loaders. */
    static class Events implements VideoAdListener {
        final List<String> got = new ArrayList<>();
        int failCode;

        @Override public void onReward() { got.add("reward"); }
        @Override public void onAdLoaded() { got.add("loaded"); }
        @Override public void onAdLoadFailed(int code, String msg) { failCode = code; got.add("failed"); }
        @Override public void onRenderSuccess() { got.add("rendered"); }
        @Override public void onAdShown() { got.add("shown"); }
        @Override public void onAdExposure() { got.add("exposure"); }
        @Override public void onAdClicked() { got.add("clicked"); }
        @Override public void onAdClosed() { got.add("closed"); }
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(text(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return sb.toString();
    }

    @Test
    public void unifiedLoaderSendsTheSlotAndHandsBackTheAds() {
        init(new AdConfig.Builder("app1").setUserId("u9").build());
        List<UnifiedNativeAd> got = new ArrayList<>();
        new UnifiedLoader(app, new UnifiedAd.UnifiedAdBuilder().setAdCount(2).setTimeoutMillion(3000).build("space-u"))
                .loadAd(new UnifiedLoadListener() {
                    @Override public void onAdLoaded(List<UnifiedNativeAd> ads) { got.addAll(ads); }
                    @Override public void onAdLoadFailed(int code, String message) { throw new AssertionError(message); }
                });
        TestNodes.await(() -> !got.isEmpty());

        assertEquals(2, got.size());
        assertEquals("示例广告", got.get(0).getTitle());
        assertEquals(300, got.get(0).getBidding().getECPM());
        JSONObject body = server.received("/asnp/ad").get(0).json();
        JSONObject slot = body.getJSONArray("adRequests").getJSONObject(0);
        assertEquals(2, slot.getIntValue("adCount"));
        assertEquals(3000, slot.getIntValue("timeout"));
        assertEquals("space-u", slot.getJSONObject("requestInfo").getString("spaceId"));
        assertEquals("ASNP", slot.getJSONObject("requestInfo").getString("protocolName"));
        assertEquals("app1", body.getJSONObject("bidRequest").getJSONObject("app").getString("appId"));
        assertEquals("u9", body.getJSONObject("bidRequest").getJSONObject("user").getString("userId"));
        assertEquals("CNY", body.getJSONArray("currency").getString(0));
        assertEquals(0, body.getJSONObject("bidRequest").getJSONObject("device").getIntValue("lmt"));
    }

    @Test
    public void withoutPersonalisationTheRequestLimitsTrackingAndFlagsNoSensor() {
        init(new AdConfig.Builder("app1").setAdCustomController(new IASNPCustomController() {
            @Override public boolean isSupportPersonalized() { return false; }
            @Override public boolean isCanUseSensor() { return false; }
        }).build());
        Events events = new Events();
        new BannerLoader(app, new BannerAd.BannerAdBuilder().setIntervalSec(30).build("space-b")).loadAd(events);
        TestNodes.await(() -> !events.got.isEmpty());

        assertEquals(List.of("loaded"), events.got);
        JSONObject bid = server.received("/asnp/ad").get(0).json().getJSONObject("bidRequest");
        assertEquals(1, bid.getJSONObject("device").getIntValue("lmt"));
        assertEquals(1, bid.getJSONObject("user").getIntValue("sensorFlag"));
    }

    @Test
    public void nativeLoaderRendersEachAdAsAViewAndCachesItsTemplate() {
        init(new AdConfig.Builder("app1").build());
        List<NativeAdObject> got = new ArrayList<>();
        new NativeLoader(app, new NativeAd.NativeAdBuilder().build("space-n")).loadAd(new NativeAdLoadListener() {
            @Override public void onAdLoaded(List<NativeAdObject> ads) { got.addAll(ads); }
            @Override public void onAdLoadFailed(int code, String message) { throw new AssertionError(message); }
        });
        TestNodes.await(() -> !got.isEmpty());

        View[] rendered = new View[1];
        got.get(0).renderAdView(new NativeRenderListener() {
            @Override public void renderSuccess(View adView) { rendered[0] = adView; }
            @Override public void renderFailed() { throw new AssertionError("render failed"); }
        });
        TestNodes.await(() -> rendered[0] != null);
        assertTrue(text(rendered[0]).contains("示例广告"));
        assertEquals(rendered[0], got.get(0).getExpressView());

        // The rendered ad's template is cached: the next request names its key.
        new NativeLoader(app, new NativeAd.NativeAdBuilder().build("space-n")).loadAd(new NativeAdLoadListener() {
            @Override public void onAdLoaded(List<NativeAdObject> ads) { }
            @Override public void onAdLoadFailed(int code, String message) { }
        });
        TestNodes.await(() -> server.received("/asnp/ad").size() == 2);
        JSONObject renderInfo = server.received("/asnp/ad").get(1).json().getJSONArray("adRequests").getJSONObject(0)
                .getJSONObject("requestInfo").getJSONObject("renderInfo");
        assertEquals(1, renderInfo.getJSONArray("templateKeys").size());
    }

    @Test
    public void splashLoaderShowsTheAdInTheContainerUntilClosed() {
        init(new AdConfig.Builder("app1").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        SplashLoader loader = new SplashLoader(activity, new SplashAd.SplashAdBuilder().build("space-s"));
        loader.loadAd(events);
        TestNodes.await(() -> events.got.contains("loaded"));

        loader.showAd(container);
        assertEquals(List.of("loaded", "rendered", "shown", "exposure"), events.got);
        assertTrue(text(container).contains("示例广告"));
        Tap.tap(findText(container, "关闭"));
        assertEquals(0, container.getChildCount());
        assertTrue(events.got.contains("closed"));
    }

    @Test
    public void interstitialAndVideoAdsShowOverTheScreenAndTheVideoRewardsOnClose() {
        init(new AdConfig.Builder("app1").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events interstitial = new Events();
        InterstitialLoader iLoader = new InterstitialLoader(activity, new InterstitialAd.InterstitialAdBuilder().build("space-i"));
        iLoader.loadAd(interstitial);
        Events video = new Events();
        VideoAdLoader vLoader = new VideoAdLoader(activity, new VideoAd.VideoAdBuilder().setTimeoutMillion(3000).build("space-v"));
        vLoader.loadAd(video);
        TestNodes.await(() -> interstitial.got.contains("loaded") && video.got.contains("loaded"));

        iLoader.showAd(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(interstitial.got.contains("exposure"));
        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.got.contains("closed"));
        assertFalse(interstitial.got.contains("reward"));

        vLoader.showAd(activity);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "rendered", "shown", "exposure", "reward", "closed"), video.got);
    }

    @Test
    public void everyLoaderReportsNoAdWhenTheServerHasNone() {
        init(new AdConfig.Builder("app1").build());
        server.fill = false;
        Events splash = new Events();
        Events banner = new Events();
        Events interstitial = new Events();
        Events video = new Events();
        int[] codes = new int[2];
        new SplashLoader(app, new SplashAd.SplashAdBuilder().build("s")).loadAd(splash);
        new BannerLoader(app, new BannerAd.BannerAdBuilder().build("b")).loadAd(banner);
        new InterstitialLoader(app, new InterstitialAd.InterstitialAdBuilder().build("i")).loadAd(interstitial);
        new VideoAdLoader(app, new VideoAd.VideoAdBuilder().build("v")).loadAd(video);
        new NativeLoader(app, new NativeAd.NativeAdBuilder().build("n")).loadAd(new NativeAdLoadListener() {
            @Override public void onAdLoaded(List<NativeAdObject> ads) { throw new AssertionError("no ad expected"); }
            @Override public void onAdLoadFailed(int code, String message) { codes[0] = code; }
        });
        new UnifiedLoader(app, new UnifiedAd.UnifiedAdBuilder().build("u")).loadAd(new UnifiedLoadListener() {
            @Override public void onAdLoaded(List<UnifiedNativeAd> ads) { throw new AssertionError("no ad expected"); }
            @Override public void onAdLoadFailed(int code, String message) { codes[1] = code; }
        });
        TestNodes.await(() -> server.received("/asnp/ad").size() == 6 && codes[0] != 0 && codes[1] != 0
                && splash.failCode != 0 && banner.failCode != 0 && interstitial.failCode != 0 && video.failCode != 0);

        for (Events e : List.of(splash, banner, interstitial, video)) {
            assertEquals(AdSession.ERROR_NO_AD, e.failCode);
            assertEquals(List.of("failed"), e.got);
        }
        assertEquals(AdSession.ERROR_NO_AD, codes[0]);
        assertEquals(AdSession.ERROR_NO_AD, codes[1]);
    }

    @Test
    public void aLoadFailsWithoutInitOrWhenTheTimeoutPasses() {
        Events early = new Events();
        new BannerLoader(app, new BannerAd.BannerAdBuilder().build("b")).loadAd(early);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdSession.ERROR_NOT_INIT, early.failCode);
        assertTrue(server.received.isEmpty());

        init(new AdConfig.Builder("app1").build());
        server.delayMillis = 1000;
        Events late = new Events();
        new SplashLoader(app, new SplashAd.SplashAdBuilder().setTimeoutMillion(200).build("s")).loadAd(late);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AdSession.ERROR_TIMEOUT, late.failCode);
        TestNodes.await(() -> !server.received("/asnp/ad").isEmpty());
        try {
            Thread.sleep(1200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), late.got);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
