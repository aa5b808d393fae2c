// Stand-in for the AMPS mediation SDK's bidding outcome handed to the adapters (winner price, loss
// reason, winner channel).
package xyz.calretra.amps.base;

public class AMPSBidResult {
    private final int ecpm;
    private final int reason;
    private final String channelName;

    public AMPSBidResult(int ecpm, int reason, String channelName) {
        this.ecpm = ecpm;
        this.reason = reason;
        this.channelName = channelName;
    }

    public int getEcpm() {
        return ecpm;
    }

    public int getReason() {
        return reason;
    }

    public String getChannelName() {
        return channelName;
    }
}
