// Stand-in for the ASNP ad SDK's internal listener of ad events (click, download, web).
package biz.dalrilor.adcore;

public interface CallEventListener {
    void onAdEvent(String event);
}
