// Stand-in for the AMPS mediation SDK's splash ad: asks the ad server (adserver.AdServerAddress) for an
// ad of the space, shows it in the given container as a plain placeholder with a skip button, and
// dismisses it on skip or when its time is up. No ad, a failed request or the timeout give
// onAmpsAdFailed.
package xyz.calretra.amps.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import adserver.AdServerAddress;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IBaseSimpleRequest;

public class AMPSSplashAd {
    private final Activity activity;
    private final AMPSRequestParameters params;
    private final AMPSSplashLoadEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private JSONObject ad;
    private LinearLayout adView;
    private boolean settled;
    private boolean destroyed;

    public AMPSSplashAd(Activity activity, AMPSRequestParameters params, AMPSSplashLoadEventListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        String server = AdServerAddress.get(activity);
        if (TextUtils.isEmpty(server)) {
            handler.post(() -> fail(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_FAIL));
            return;
        }
        handler.postDelayed(() -> fail(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_TIMEOUT), params.getTimeOut());
        JSONObject body = new JSONObject();
        try {
            body.put("spaceId", params.getSpaceId());
            body.put("width", params.getWidth());
            body.put("height", params.getHeight());
        } catch (Exception ignored) {
        }
        new IBaseSimpleRequest(activity, false).requestWithPostMethod(server + "/amps/splash", body.toString(), new IBaseHttpResponseCallback() {
            @Override
            public void onSuccess(String text) {
                JSONObject answer;
                try {
                    answer = new JSONObject(text);
                } catch (Exception e) {
                    fail(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_FAIL);
                    return;
                }
                JSONObject got = answer.optJSONObject("ad");
                if (got == null) {
                    fail(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_IS_NULL);
                } else if (settle()) {
                    ad = got;
                    listener.onAmpsAdLoaded();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                fail(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_FAIL);
            }
        });
    }

    /** The first outcome (loaded, failed or timed out) wins; later ones are dropped. */
    private boolean settle() {
        if (settled || destroyed) {
            return false;
        }
        settled = true;
        handler.removeCallbacksAndMessages(null);
        return true;
    }

    private void fail(AMPSErrorCode.ChannelErrorEnum error) {
        if (settle()) {
            listener.onAmpsAdFailed(error.toError());
        }
    }

    public void show(ViewGroup container) {
        if (ad == null || destroyed || adView != null) {
            return;
        }
        adView = new LinearLayout(container.getContext());
        adView.setOrientation(LinearLayout.VERTICAL);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.parseColor("#FFF3E0"));
        TextView skip = new TextView(container.getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.DKGRAY);
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> dismiss());
        TextView title = new TextView(container.getContext());
        title.setText(ad.optString("title"));
        title.setTextColor(Color.BLACK);
        title.setTextSize(22);
        title.setPadding(24, 48, 24, 48);
        title.setOnClickListener(v -> listener.onAmpsAdClicked());
        adView.addView(skip);
        adView.addView(title);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAmpsAdShow();
        handler.postDelayed(this::dismiss, ad.optInt("duration", 5) * 1000L);
    }

    private void dismiss() {
        if (adView == null || destroyed) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        adView = null;
        ad = null;
        listener.onAmpsAdDismiss();
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
