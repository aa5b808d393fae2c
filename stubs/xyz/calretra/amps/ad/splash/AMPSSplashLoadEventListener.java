// Stand-in for the AMPS mediation SDK's splash listener.
package xyz.calretra.amps.ad.splash;

import xyz.calretra.amps.common.AMPSError;

public interface AMPSSplashLoadEventListener {
    void onAmpsAdLoaded();

    void onAmpsAdShow();

    void onAmpsAdClicked();

    void onAmpsAdDismiss();

    void onAmpsAdFailed(AMPSError error);
}
