// Stand-in for the AMPS mediation SDK's listener of a self-render (unified) adapter.
package xyz.calretra.amps.ad.unified.adapter;

import java.util.List;

import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;

public interface AMPSUnifiedNativeAdAdapterListener {
    void onAdLoaded(List<AMPSUnifiedNativeItem> items);

    void onAdFailed(String code, String message);

    void onAdShow();

    void onAdClicked();

    void onAdShowFailed(String code, String message);
}
