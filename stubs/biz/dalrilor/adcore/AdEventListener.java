// Stand-in for the ASNP ad SDK's internal ad event listener.
package biz.dalrilor.adcore;

public interface AdEventListener {
    void onAdClosed();
    void onAdExposure();
    void onAdShown();
    void onAdClicked();
    void onVideoPlay();
    void onVideoPlayCompleted();
    void onVideoPlayFailed();
    void onVideoPrepared();
}
