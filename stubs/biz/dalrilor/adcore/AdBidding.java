// Stand-in for the ASNP ad SDK's internal bidding handle of one loaded ad: its price, and win/loss
// notices sent to the ad server (POST /asnp/bid).
package biz.dalrilor.adcore;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

import ad.bidding.BidNotifier;
import adserver.AdServerAddress;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;

class AdBidding implements BidNotifier {
    private final Context context;
    private final CaptureCallback ad;

    AdBidding(Context context, CaptureCallback ad) {
        this.context = context;
        this.ad = ad;
    }

    @Override
    public int getECPM() {
        return ad.getPrice();
    }

    @Override
    public void notifyBidWin(Map<String, String> params) {
        send("win", params);
    }

    @Override
    public void notifyBidLose(Map<String, String> params) {
        send("loss", params);
    }

    private void send(String result, Map<String, String> params) {
        String server = AdServerAddress.get(context);
        if (TextUtils.isEmpty(server)) {
            return;
        }
        JSONObject body = new JSONObject(params);
        try {
            body.put("result", result);
            body.put("adId", ad.getAd().optString("adId"));
            body.put("sessionId", ad.getSessionId());
        } catch (Exception ignored) {
        }
        new HttpRequestClient(context).sendPost(server + "/asnp/bid", body.toString(), new IBaseHttpResponseCallback() {
            @Override
            public void onSuccess(String text) {
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }
}
