// Stand-in for the ASNP ad SDK's internal self-render (unified) ad: its assets from the ad the server
// handed out; binding draws a plain placeholder in the publisher's container and reports exposure,
// clicks and negative feedback.
package biz.dalrilor.adcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import biz.dalrilor.adn.ad.publish.ad.nativead.NativeExpressListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeInteractiveListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeNegativeFeedbackListener;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeVideoPlayListener;
import biz.dalrilor.adn.ad.publish.ad.unified.ASNPUnifiedPattern;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedAppInfo;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedBindErrorListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedNativeAd;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import biz.dalrilor.adn.ad.publish.ad.unified.view.ASNPUnifiedMediaView;
import render.RenderConfig;

public class UnifiedAdImpl implements UnifiedAdApi, UnifiedNativeAd {
    private final Context context;
    private final CaptureCallback capture;
    private final JSONObject ad;
    private final AdBidding bidding;
    private ASNPUnifiedExpressContainer container;
    private UnifiedBindErrorListener bindErrorListener;
    private NativeExpressListener expressListener;
    private NativeInteractiveListener interactiveListener;
    private NativeNegativeFeedbackListener negativeFeedbackListener;
    private AdEventListener eventListener;
    private ResultCallback stateListener;
    private ReconnectionListener actionListener;

    public UnifiedAdImpl(Context context, AsnpSdk.AsnpConfig config, AdSlot adSlot, CaptureCallback capture) {
        this.context = context;
        this.capture = capture;
        this.ad = capture.getAd();
        this.bidding = new AdBidding(context, capture);
    }

    @Override
    public ASNPUnifiedPattern getAdPattern() {
        switch (ad.optString("pattern")) {
            case "text_image":
                return ASNPUnifiedPattern.PATTERN_TEXT_IMAGE;
            case "3_images":
                return ASNPUnifiedPattern.PATTERN_3_IMAGES;
            case "video":
                return ASNPUnifiedPattern.PATTERN_VIDEO;
            default:
                return ASNPUnifiedPattern.PATTERN_UNKNOWN;
        }
    }

    @Override public boolean isDownloadAd() { return ad.optJSONObject("download") != null; }
    @Override public String getTitle() { return ad.optString("title", null); }
    @Override public String getDesc() { return ad.optString("desc", null); }
    @Override public String getMainImageUrl() { return ad.optString("mainImageUrl", null); }
    @Override public String getAdLogoUrl() { return ad.optString("logoUrl", null); }
    @Override public String getActionButtonText() { return ad.optString("actionText", null); }
    @Override public String getIconUrl() { return ad.optString("iconUrl", null); }

    @Override
    public List<String> getImagesUrl() {
        List<String> urls = new ArrayList<>();
        JSONArray images = ad.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            urls.add(images.optString(i));
        }
        return urls;
    }

    @Override
    public UnifiedAppInfo getDownloadInfo() {
        JSONObject dl = ad.optJSONObject("download");
        return dl == null ? null : new AppInfo(dl);
    }

    @Override public void setAdStateListener(ResultCallback listener) { this.stateListener = listener; }
    @Override public void setAdActionListener(ReconnectionListener listener) { this.actionListener = listener; }
    @Override public void setAdRenderListener(AdRenderListener listener) { }
    @Override public void setAdEventListener(AdEventListener listener) { this.eventListener = listener; }
    @Override public void setBindAdListener(UnifiedBindErrorListener listener) { this.bindErrorListener = listener; }
    @Override public void setExpressListener(NativeExpressListener listener) { this.expressListener = listener; }
    @Override public void setInteractiveListener(NativeInteractiveListener listener) { this.interactiveListener = listener; }
    @Override public void setNegativeFeedbackListener(NativeNegativeFeedbackListener listener) { this.negativeFeedbackListener = listener; }
    @Override public void setVideoPlayListener(NativeVideoPlayListener listener) { }

    @Override
    public void bindAdToMediaView(Activity activity, ASNPUnifiedMediaView mediaView) {
        if (mediaView != null) {
            mediaView.addView(Placeholder.create(activity, capture, this::clicked, null));
        }
    }

    @Override
    public void bindAdToRootContainer(Activity activity, ASNPUnifiedExpressContainer rootContainer, List<View> views) {
        if (activity == null || rootContainer == null) {
            if (bindErrorListener != null) {
                bindErrorListener.onAdBindError();
            }
            return;
        }
        container = rootContainer;
        rootContainer.render(new RenderConfig(), new AdMaterial(getTitle()), new AdEventData(capture.getSessionId()));
        bindAdActionView(views);
        if (expressListener != null) {
            expressListener.onAdShown();
            expressListener.onAdExposure();
        }
        if (eventListener != null) {
            eventListener.onAdShown();
            eventListener.onAdExposure();
        }
    }

    @Override
    public void bindAdActionView(List<View> views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(v -> clicked());
            }
        }
    }

    private void clicked() {
        if (interactiveListener != null) {
            interactiveListener.onAdClicked();
        }
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
        if (actionListener != null) {
            actionListener.onAdClicked();
        }
    }

    @Override
    public void bindNegativeFeedbackView(View view, String[] reasons) {
        view.setOnClickListener(v -> {
            if (negativeFeedbackListener != null) {
                negativeFeedbackListener.onNegativeFeedback();
            }
            if (stateListener != null) {
                stateListener.onResult(reasons != null && reasons.length > 0 ? reasons[0] : "");
            }
        });
    }

    @Override
    public View getExpressView() {
        return container;
    }

    @Override
    public ad.bidding.BidNotifier getBidding() {
        return bidding;
    }

    @Override
    public void destroyAd() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }

    private static final class AppInfo implements UnifiedAppInfo {
        private final JSONObject json;

        AppInfo(JSONObject json) {
            this.json = json;
        }

        @Override public String getName() { return json.optString("name", null); }
        @Override public String getPackageName() { return json.optString("packageName", null); }
        @Override public String getIconUrl() { return json.optString("iconUrl", null); }
        @Override public String getVersion() { return json.optString("version", null); }
        @Override public String getApkMD5() { return json.optString("md5", null); }
        @Override public String getSize() { return json.optString("size", null); }
        @Override public String getDeveloper() { return json.optString("developer", null); }
        @Override public String getAppIntroduction() { return json.optString("introduction", null); }
        @Override public String getPolicyUrl() { return json.optString("policyUrl", null); }
        @Override public String getPolicy() { return json.optString("policy", null); }
        @Override public String getPermissionUrl() { return json.optString("permissionUrl", null); }

        @Override
        public List<UnifiedPermissionInfo> getPermission() {
            List<UnifiedPermissionInfo> list = new ArrayList<>();
            JSONArray items = json.optJSONArray("permissions");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                list.add(new UnifiedPermissionInfo() {
                    @Override public String getPermissionType() { return item.optString("type"); }
                    @Override public String getTitle() { return item.optString("title"); }
                    @Override public String getDescribe() { return item.optString("describe"); }
                });
            }
            return list;
        }
    }
}
