// Stand-in for the ASNP ad SDK's internal slot data: its id.
package biz.dalrilor.adcore;

public class AdModel {
    public static class AdData {
        private final String slotId;

        public AdData(String slotId) {
            this.slotId = slotId;
        }

        public String getSlotId() {
            return slotId;
        }
    }
}
