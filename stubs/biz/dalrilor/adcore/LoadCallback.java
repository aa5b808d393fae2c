// Stand-in for the ASNP ad SDK's internal base of the loaders' listeners: a load failure.
package biz.dalrilor.adcore;

public interface LoadCallback {
    void onAdLoadFailed(int code, String message);
}
