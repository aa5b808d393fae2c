// Stand-in for the ASNP ad SDK's internal per-request record: the slot, the session, and once the ad
// server answered, the ad it handed out (price, ids); reports read it.
package biz.dalrilor.adcore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class CaptureCallback {
    private final AdSlot slot;
    private final String sessionId;
    private final long startTime = System.currentTimeMillis();
    private JSONObject ad = new JSONObject();
    private long costTime;

    public CaptureCallback(AdSlot slot) {
        this(slot, UUID.randomUUID().toString());
    }

    CaptureCallback(AdSlot slot, String sessionId) {
        this.slot = slot;
        this.sessionId = sessionId;
    }

    /** The ad the server handed out for this request. */
    void setAd(JSONObject ad) {
        this.ad = ad;
        this.costTime = System.currentTimeMillis() - startTime;
    }

    JSONObject getAd() {
        return ad;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("spaceId", getSpaceId());
            json.put("adType", getAdType().getValue());
            json.put("timeout", getMaxWaitTime());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public String getComplain() {
        return ad.optString("complain");
    }

    public String getCreativeId() {
        return ad.optString("creativeId");
    }

    public int getQuantity() {
        return ad.length() == 0 ? 0 : 1;
    }

    public int getPrice() {
        return ad.optInt("ecpm");
    }

    public String getWinPrice() {
        return ad.optString("winPrice");
    }

    public String getIsWin() {
        return ad.optString("isWin");
    }

    public String getCurrency() {
        return ad.optString("currency", "CNY");
    }

    public AdSlotType getAdType() {
        return slot.getAdType();
    }

    public long getMaxWaitTime() {
        return slot.getTimeoutMillion();
    }

    public String getMaterialId() {
        return ad.optString("materialId");
    }

    public String getOrderId() {
        return ad.optString("orderId");
    }

    public String getErrorInfo() {
        return ad.optString("errorInfo");
    }

    public int getErrorCode() {
        return ad.optInt("errorCode", -1);
    }

    public int getClickType() {
        return ad.optInt("clickType", -1);
    }

    public String getAdnId() {
        return ad.optString("adnId");
    }

    public String getDspId() {
        return ad.optString("dspId");
    }

    public String getSpaceId() {
        return slot.getSpaceID();
    }

    public long getCostTime() {
        return costTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCacheSessionId() {
        return ad.optString("cacheSessionId");
    }
}
