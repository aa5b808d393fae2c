// Stand-in for the ASNP ad SDK's internal load session of one loader: sends the request body
// (AdRequestBuilder) to the ad server (adserver.AdServerAddress, POST /asnp/ad), hands the ads it
// returns to the loader's listener, or a failure (not initialised, no server, no ad, timeout); shows a
// loaded splash, interstitial or video ad as a plain placeholder.
package biz.dalrilor.adcore;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ad.bidding.AdInteractionListener;
import adserver.AdServerAddress;
import biz.dalrilor.adn.ad.publish.AdConfig;
import biz.dalrilor.adn.ad.publish.ad.nativead.NativeAdLoadListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedLoadListener;
import biz.dalrilor.adn.ad.publish.ad.unified.UnifiedNativeAd;
import biz.dalrilor.adn.ad.publish.ad.video.VideoAdListener;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;

public interface AdSession<C extends AdSlot, L extends LoadCallback> {
    int ERROR_NOT_INIT = 1001;
    int ERROR_REQUEST = 1002;
    int ERROR_NO_AD = 1003;
    int ERROR_TIMEOUT = 1004;
    int ERROR_NOT_LOADED = 1005;

    String getSessionId();

    void setListener(L listener);

    void start();

    /** Shows the loaded ad in container, or in a dialog over context when container is null. */
    void show(Context context, ViewGroup container);

    class Factory {
        public static <C extends AdSlot, L extends LoadCallback> AdSession<C, L> create(AdSlotType type, Context context, C slot) {
            return new Loading<>(type, context, slot);
        }
    }

    final class Loading<C extends AdSlot, L extends LoadCallback> implements AdSession<C, L> {
        private final AdSlotType type;
        private final Context context;
        private final C slot;
        private final String sessionId = UUID.randomUUID().toString();
        private final Handler main = new Handler(Looper.getMainLooper());
        private L listener;
        private boolean settled;
        private final List<CaptureCallback> loaded = new ArrayList<>();

        Loading(AdSlotType type, Context context, C slot) {
            this.type = type;
            this.context = context;
            this.slot = slot;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public void setListener(L listener) {
            this.listener = listener;
        }

        @Override
        public void start() {
            settled = false;
            loaded.clear();
            AdConfig config = ConfigManager.getInstance().getOrCreateImplement(context).getAdConfig();
            String server = AdServerAddress.get(context);
            if (config == null) {
                main.post(() -> fail(ERROR_NOT_INIT, "SDK未初始化"));
                return;
            }
            if (TextUtils.isEmpty(server)) {
                main.post(() -> fail(ERROR_REQUEST, "没有广告服务器"));
                return;
            }
            AdRequestBuilder builder = new AdRequestBuilder(context);
            builder.setup(slot, config, type, sessionId);
            main.postDelayed(() -> fail(ERROR_TIMEOUT, "请求超时"), slot.getTimeoutMillion());
            new HttpRequestClient(context).sendPost(server + "/asnp/ad", builder.toJsonString(), new IBaseHttpResponseCallback() {
                @Override
                public void onSuccess(String body) {
                    JSONArray ads;
                    try {
                        ads = new JSONObject(body).optJSONArray("ads");
                    } catch (Exception e) {
                        fail(ERROR_REQUEST, "应答无法读取");
                        return;
                    }
                    if (ads == null || ads.length() == 0) {
                        fail(ERROR_NO_AD, "没有广告");
                        return;
                    }
                    if (settle()) {
                        for (int i = 0; i < ads.length(); i++) {
                            CaptureCallback ad = new CaptureCallback(slot, sessionId);
                            ad.setAd(ads.optJSONObject(i));
                            loaded.add(ad);
                        }
                        deliver();
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    fail(ERROR_REQUEST, "请求失败 " + code);
                }
            });
        }

        private boolean settle() {
            if (settled) {
                return false;
            }
            settled = true;
            main.removeCallbacksAndMessages(null);
            return true;
        }

        private void fail(int code, String message) {
            if (settle() && listener != null) {
                listener.onAdLoadFailed(code, message);
            }
        }

        private void deliver() {
            AsnpSdk.AsnpConfig asnpConfig = new AsnpSdk.AsnpConfig(ConfigManager.getInstance().getOrCreateImplement(context).getAdConfig());
            if (listener instanceof NativeAdLoadListener) {
                List<AdSessionContext> contexts = new ArrayList<>();
                for (CaptureCallback ad : loaded) {
                    contexts.add(AdSessionContext.Factory.create(context, asnpConfig, slot, ad));
                }
                NativeAdListLoader<C, NativeAdLoadListener> loader = new NativeAdListLoader<>(context, slot, null);
                loader.setListener((NativeAdLoadListener) listener);
                loader.onAdsLoaded(contexts);
            } else if (listener instanceof UnifiedLoadListener) {
                List<UnifiedNativeAd> ads = new ArrayList<>();
                for (CaptureCallback ad : loaded) {
                    ads.add((UnifiedNativeAd) UnifiedAdApi.AdFactory.create(context, asnpConfig, slot, ad));
                }
                ((UnifiedLoadListener) listener).onAdLoaded(ads);
            } else if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdLoaded();
            }
        }

        @Override
        public void show(Context showContext, ViewGroup container) {
            if (!(listener instanceof AdInteractionListener)) {
                return;
            }
            AdInteractionListener events = (AdInteractionListener) listener;
            if (loaded.isEmpty()) {
                events.onAdLoadFailed(ERROR_NOT_LOADED, "广告未加载");
                return;
            }
            CaptureCallback ad = loaded.remove(0);
            if (container != null) {
                View[] shown = new View[1];
                shown[0] = Placeholder.create(showContext, ad, events::onAdClicked, () -> {
                    container.removeView(shown[0]);
                    events.onAdClosed();
                });
                container.addView(shown[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                Dialog dialog = new Dialog(showContext);
                dialog.setContentView(Placeholder.create(showContext, ad, events::onAdClicked, dialog::dismiss));
                dialog.setOnDismissListener(d -> {
                    if (type == AdSlotType.VIDEO && events instanceof VideoAdListener) {
                        ((VideoAdListener) events).onReward();
                    }
                    events.onAdClosed();
                });
                dialog.show();
            }
            events.onRenderSuccess();
            events.onAdShown();
            events.onAdExposure();
        }
    }
}
