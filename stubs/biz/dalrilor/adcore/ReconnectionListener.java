// Stand-in for the ASNP ad SDK's internal ad action listener (a click on the ad).
package biz.dalrilor.adcore;

public interface ReconnectionListener {
    void onAdClicked();
}
