// Stand-in for the ASNP ad SDK's internal interaction of a layout element.
package biz.dalrilor.adcore;

public class InteractionInfo {
    public static class Info {
        private final String actionType;
        private final String interactionType;

        public Info(String actionType, String interactionType) {
            this.actionType = actionType;
            this.interactionType = interactionType;
        }

        public String getActionType() {
            return actionType;
        }

        public String getInteractionType() {
            return interactionType;
        }
    }
}
