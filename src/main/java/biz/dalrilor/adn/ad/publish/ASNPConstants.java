/*
 * Constants grouped for the ad SDK settings: test mode, China-mainland adaptation, currency codes
 * and UI mode.
 */
package biz.dalrilor.adn.ad.publish;

/**
 * 常量管理类
 */
public class ASNPConstants {

    /**
     * 测试模式
     */
    public interface TestModel {
        int TEST_FORMAL_MODEL = 0;
        int TEST_NO_PRICE_MODEL = 1;
    }

    /**
     * 适配中国大陆类型
     */
    public interface CountryType {
        /**
         * AdConfig.Builder stores one of these as its country mode and defaults to
         * COUNTRY_TYPE_CHINA_MAINLAND.
         */
        int COUNTRY_TYPE_OTHER = 0;
        int COUNTRY_TYPE_CHINA_MAINLAND = 1;
    }

    /**
     * 币种类型
     */
    public interface CurrencyType {
        String CURRENCY_TYPE_CNY = "CNY";
        String CURRENCY_TYPE_USD = "USD";
        String CURRENCY_TYPE_MYR = "MYR";
        String CURRENCY_TYPE_IDR = "IDR";
        String CURRENCY_TYPE_EUR = "EUR";
        String CURRENCY_TYPE_KRW = "KRW";
        String CURRENCY_TYPE_GBP = "GBP";
        String CURRENCY_TYPE_PHP = "PHP";
        String CURRENCY_TYPE_JPY = "JPY";

    }

    /**
     * ui模式
     */
    public enum UiModel {
        /**
         * AdConfig.Builder starts from UI_MODEL_LIGHT unless setUiModel replaces it.
         */
        UI_MODEL_AUTO,
        UI_MODEL_DARK,
        UI_MODEL_LIGHT
    }

}
