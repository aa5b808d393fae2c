// Stand-in for the ASNP ad SDK's internal server strategy: the digests of its parts.
package biz.dalrilor.adcore;

public class StrategyManager {
    public static class StrategyBean {
        private final String updateMd5;
        private final String requestUrlMd5;
        private final String strategyMd5;
        private final String templateMd5;
        private final String statisticsMd5;

        public StrategyBean(String updateMd5, String requestUrlMd5, String strategyMd5, String templateMd5, String statisticsMd5) {
            this.updateMd5 = updateMd5;
            this.requestUrlMd5 = requestUrlMd5;
            this.strategyMd5 = strategyMd5;
            this.templateMd5 = templateMd5;
            this.statisticsMd5 = statisticsMd5;
        }

        public String getUpdateMd5() { return updateMd5; }
        public String getRequestUrlMd5() { return requestUrlMd5; }
        public String getStrategyMd5() { return strategyMd5; }
        public String getTemplateMd5() { return templateMd5; }
        public String getStatisticsMd5() { return statisticsMd5; }
    }
}
