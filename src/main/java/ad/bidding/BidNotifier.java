/*
 * Lets an ad source report its ecpm and receive a notice after bidding, whether it won or lost.
 * The nested classes build those notices. A caller fills a map with BidNoticeBuilder, using the
 * keys declared there, ids from AdnId and reasons from LossReason, then passes it to notifyBidWin
 * or notifyBidLose. The win map has four entries and the lose map has five.
 */
package ad.bidding;

import java.util.HashMap;
import java.util.Map;

public interface BidNotifier {

    /**
     * @return 广告平台的ecpm
     */
    int getECPM();

    /**
     * 竞价成功时调用
     */
    void notifyBidWin(Map<String, String> winNoticeParamsMap);

    /**
     * 竞价失败时调用
     */
    void notifyBidLose(Map<String, String> loseNoticeParamsMap);

    /**
     * Each call returns a new HashMap. Prices become decimal strings through String.valueOf, while
     * adnId and lossReason are stored exactly as given, including null.
     */
    class BidNoticeBuilder {
        public static final String WIN_PRICE = "winPrice";
        public static final String SEC_HIGHEST_PRICE = "secHighPrice";
        public static final String LOSS_REASON = "lossReason";
        public static final String ADN_ID = "adnId";
        public static final String EXPECT_PRICE = "expectPrice";

        /**
         * @param winPrice       竞赢价格
         * @param secHighPrice   第二高价
         * @param adnId          平台id
         * @param lossReason     失败原因
         * @param expectPrice    聚合ecpm底价
         */
        public static Map<String, String> buildLoseNoticeMap(int winPrice, int secHighPrice, String adnId, String lossReason, int expectPrice) {
            Map<String, String> params = new HashMap<>();
            params.put(WIN_PRICE, String.valueOf(winPrice));
            params.put(SEC_HIGHEST_PRICE, String.valueOf(secHighPrice));
            params.put(LOSS_REASON, lossReason);
            params.put(ADN_ID, adnId);
            params.put(EXPECT_PRICE, String.valueOf(expectPrice));
            return params;
        }

        /**
         * @param winPrice       竞赢价格
         * @param secHighPrice   第二高价
         * @param adnId          平台id
         * @param expectPrice    聚合底价
         */
        public static Map<String, String> buildWinNoticeMap(int winPrice, int secHighPrice, String adnId, int expectPrice) {
            // Uses the same keys as the lose map but without lossReason. For example, (500, 300,
            // AdnId.ADN_CSJ, 200) yields winPrice "500", secHighPrice "300", adnId "1013" and
            // expectPrice "200".
            Map<String, String> params = new HashMap<>();
            params.put(WIN_PRICE, String.valueOf(winPrice));
            params.put(SEC_HIGHEST_PRICE, String.valueOf(secHighPrice));
            params.put(ADN_ID, adnId);
            params.put(EXPECT_PRICE, String.valueOf(expectPrice));
            return params;
        }
    }

    /**
     * String ids for the adnId argument of both builder methods.
     */
    class AdnId {

        public static final String ADN_GDT = "1012";
        public static final String ADN_CSJ = "1013";
        public static final String ADN_BD = "1018";
        public static final String ADN_KS = "1019";
        public static final String ADN_HW = "1020";
        public static final String ADN_JD = "1021";
        public static final String ADN_GM = "1022";
        public static final String ADN_QM = "1030";
        public static final String ADN_BZ = "6666";

        //其他聚合sdk
        public static final String ADN_OTHER = "9999";
    }

    /**
     * String codes for the lossReason argument of buildLoseNoticeMap.
     */
    class LossReason {
        public static final String LOW_PRICE = "1";
        public static final String LOAD_TIME_OUT = "2";
        public static final String OTHER = "999";
    }
}
