// Stand-in for the ASNP ad SDK's internal render event data: the session the events belong to.
package biz.dalrilor.adcore;

public class AdEventData {
    private final String sessionId;

    public AdEventData(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
