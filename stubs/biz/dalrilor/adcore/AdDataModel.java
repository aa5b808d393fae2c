// Stand-in for the ASNP ad SDK's internal ad data of a render: session, layout tag and title.
package biz.dalrilor.adcore;

import org.json.JSONObject;

public class AdDataModel {
    public static class AdData {
        private final JSONObject ad;
        private final SessionInfo sessionInfo;

        public AdData(String sessionId, JSONObject ad) {
            this.ad = ad;
            this.sessionInfo = new SessionInfo(sessionId);
        }

        public SessionInfo getSessionInfo() {
            return sessionInfo;
        }

        public String getLayoutTag() {
            return ad.optString("templateId", null);
        }

        public String getTitle() {
            return ad.optString("title", "广告");
        }
    }

    public static class SessionInfo {
        private final String sessionId;

        SessionInfo(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
