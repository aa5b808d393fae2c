// Stand-in for the ASNP ad SDK's internal tracked-app list item.
package biz.dalrilor.adcore;

public class AppListData {
    public static class AppItem {
        private final String linkId;
        private final String install;
        private final long updateTime;

        public AppItem(String linkId, String install, long updateTime) {
            this.linkId = linkId;
            this.install = install;
            this.updateTime = updateTime;
        }

        public String getInstall() {
            return install;
        }

        public String getLinkId() {
            return linkId;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
