// Stand-in for the AMPS mediation SDK's base of self-render (unified) network adapters: keeps the load
// parameters, turns the network's ads into items and reports load, failure and bidding to the mediation.
package xyz.calretra.amps.ad.unified.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;

public abstract class AMPSUnifiedNativeAdapter<T> {
    protected Context mContext;
    protected AMPSAdapterModel mInitAdapterConfig;
    protected String mSpaceId;
    protected int mTimeout;
    protected int mAdEcpm;
    protected float expressViewWidth;
    protected float expressViewHeight;
    protected boolean isBidding;
    private AMPSUnifiedNativeAdAdapterListener adapterListener;
    private AMPSAdBiddingListener biddingListener;
    private final List<AMPSUnifiedNativeItem> items = new ArrayList<>();

    public abstract AMPSUnifiedNativeItem convertEntryFromAdapterResponse(T response);

    public abstract boolean isValid();

    public abstract void sendWinNotice(AMPSBidResult bidResult);

    public abstract void sendLossNotice(AMPSBidResult bidResult);

    private void take(Context context, AMPSAdapterModel model) {
        mContext = context;
        mInitAdapterConfig = model;
        mSpaceId = model.getSpaceId();
        mTimeout = model.getTimeout();
        mAdEcpm = model.getEcpm();
        expressViewWidth = model.getWidth();
        expressViewHeight = model.getHeight();
    }

    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSUnifiedNativeAdAdapterListener listener) {
        take(context, adapterModel);
        adapterListener = listener;
    }

    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener listener) {
        take(context, adapterModel);
        isBidding = true;
        biddingListener = listener;
    }

    public void convertAdapterResponse(List<T> responses) {
        items.clear();
        for (T response : responses) {
            items.add(convertEntryFromAdapterResponse(response));
        }
    }

    public void onAdLoad() {
        if (adapterListener != null) {
            adapterListener.onAdLoaded(new ArrayList<>(items));
        }
    }

    public void onAdFailed(String code, String message) {
        if (isBidding && biddingListener != null) {
            biddingListener.onBiddingFail(code, message);
        }
        if (adapterListener != null) {
            adapterListener.onAdFailed(code, message);
        }
    }

    public void onC2SBiddingSuccess(int ecpm) {
        if (biddingListener != null) {
            biddingListener.onBiddingSuccess(ecpm);
        }
    }

    public void onAdShow() {
        if (adapterListener != null) {
            adapterListener.onAdShow();
        }
    }

    public void onAdClicked() {
        if (adapterListener != null) {
            adapterListener.onAdClicked();
        }
    }

    public void onAdShowFailed(String code, String message) {
        if (adapterListener != null) {
            adapterListener.onAdShowFailed(code, message);
        }
    }
}
