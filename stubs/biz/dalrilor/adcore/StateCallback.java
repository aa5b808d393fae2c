// Stand-in for the ASNP ad SDK's internal state callback (the ad logo shown or not).
package biz.dalrilor.adcore;

public interface StateCallback {
    void onStateChanged(boolean showLogo);
}
