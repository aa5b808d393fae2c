/*
 * Callbacks for ad load success, failure, and clearing.
 */
package biz.dalrilor.adcore;

public interface AdLoadListener {
    void onLoadSucceeded(AdResult result, TimingRecord timing);
    void onLoadFailed(AdResult result, CaptureCallback captureCallback);
    void onAdCleared();
}
