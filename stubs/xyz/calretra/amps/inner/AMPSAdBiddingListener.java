// Stand-in for the AMPS mediation SDK's bidding listener (C2S bidding result of one adapter).
package xyz.calretra.amps.inner;

public interface AMPSAdBiddingListener {
    void onBiddingSuccess(int ecpm);

    void onBiddingFail(String code, String message);
}
