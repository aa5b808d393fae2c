/*
 * Holds the ad SDK settings produced by AdConfig.Builder. The builder collects an app id, display
 * and network flags, currencies, a country mode, a UI mode, extra maps and an optional
 * IASNPCustomController, and build() passes itself to the private constructor, which copies each
 * value through the builder's private static accessors. Privacy and device queries go through the
 * controller. With no controller set, every permission check answers true, the identifier and
 * user-agent getters return an empty string, and the location is null. The three age-consent
 * getters map the controller's UnderageTag to 1 for UNDERAGE and to 0 otherwise.
 */
package biz.dalrilor.adn.ad.publish;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import location.ASNPLocation;

/**
 * 配置文件
 */
public final class AdConfig {

    /**
     * 广告范围ADN
     */
    public static final String AD_SCOPE_ADN = "CalreTraADN";

    private final String appId;
    private final String appName;
    private final boolean debugSetting;
    private final boolean useHttps;
    private final String userId;
    private final List<String> currency;
    /**
     * Holds an ASNPConstants.CountryType value. The builder defaults it to
     * COUNTRY_TYPE_CHINA_MAINLAND (1).
     */
    private final int countryCN;
    private final boolean testAd;
    /**
     * May be null. In that case the permission methods below fall back to allowing, and the
     * identifier getters fall back to empty values.
     */
    private final IASNPCustomController customController;
    private final Map<String, Object> extConfig;
    private final String optionInfoJson;
    private final ASNPConstants.UiModel uiModel;
    /**
     * getDarkColor and getLightColor read this map with the ColorKeys constants.
     */
    private final Map<String, String> optionFields;


    /**
     * Reached only through Builder.build(). Each value is copied by way of the builder's static
     * accessors, so any setting the caller never set keeps the builder's default.
     */
    private AdConfig(Builder builder) {
        appId = Builder.getAppId2(builder);
        appName = Builder.getAppName2(builder);
        debugSetting = Builder.isDebugSetting2(builder);
        useHttps = Builder.isUseHttps2(builder);
        userId = Builder.getUserId2(builder);
        currency = Builder.getCurrency2(builder);
        countryCN = Builder.getCountryCN2(builder);
        testAd = Builder.isTestAd(builder);
        customController = Builder.getCustomController(builder);
        uiModel = Builder.getUiModel2(builder);
        extConfig = Builder.getExtraConfig(builder);
        optionInfoJson = Builder.getCustomExtra(builder);
        optionFields = Builder.getOptionFields2(builder);
    }


    /**
     * 是否可以收集OAID
     */
    private boolean canGatherOAID() {
        // A null controller means no restriction, so this returns true; otherwise the controller
        // decides.
        return customController == null || customController.isCanGatherOAID();
    }

    /**
     * 是否支持个性化
     */
    private boolean supportsPersonalized() {
        return customController == null || customController.isSupportPersonalized();
    }

    /**
     * 是否可以更新地理位置
     */
    public boolean canUpdateLocation() {
        return customController == null || customController.isCanUpdateLocation();
    }

    /**
     * 是否可以使用 AndroidID
     */
    public boolean canUseAndroidID() {
        return customController == null || customController.isCanUseAndroidID();
    }

    /**
     * 是否可以使用OAID信息（总开关）
     */
    public boolean canUseOAIDInfo() {
        // Both the gather switch and the personalization switch must allow it. For example, a
        // controller returning true from isCanGatherOAID but false from isSupportPersonalized
        // yields false. With no controller, both default to true.
        return canGatherOAID() && supportsPersonalized();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * CCPA 授权。0：成人；
     * 1：儿童，默认 0。
     */
    public int getCCPAAuthorise() {
        // Compares codes rather than enum identity. UNDERAGE has code 1 and yields 1, while
        // UNKNOWN (-1), ADULT (0) or a missing controller yield 0. A controller that is set must
        // return a non-null tag here.
        return customController != null && customController.getUnderageTag().getCode() == IASNPCustomController.UnderageTag.UNDERAGE.getCode() ? 1 : 0;
    }

    /**
     * COPPA 授权。0：成人；
     * 1：儿童，默认 0。
     */
    public int getCOPPAAuthorise() {
        // Uses the same mapping as getCCPAAuthorise, so the COPPA, CCPA and GDPR values agree
        // whenever the controller returns the same tag.
        return customController != null && customController.getUnderageTag().getCode() == IASNPCustomController.UnderageTag.UNDERAGE.getCode() ? 1 : 0;
    }

    public int getCountryCN() {
        return countryCN;
    }

    public List<String> getCurrency() {
        return currency;
    }

    /**
     * 得到自定义的 AndroidID
     */
    public String getCustomAndroidID() {
        // Gives an empty string, not null, when no controller is set. Otherwise it returns
        // whatever the controller supplies, which the base IASNPCustomController also gives as
        // empty.
        return customController != null ? customController.getAndroidID() : "";
    }

    /**
     * 获取自定义全球广告标识符
     */
    public String getCustomGAID() {
        return customController != null ? customController.getGAID() : "";
    }

    public ASNPLocation getCustomLocation() {
        // Unlike the string getters, the fallback here is null, so callers check before use.
        return customController != null ? customController.getASNPLocation() : null;
    }

    public String getCustomOAID() {
        return customController != null ? customController.getOAID() : "";
    }

    /**
     * 得到自定义的 UA
     */
    public String getCustomUA() {
        return customController != null ? customController.getUserAgent() : "";
    }

    /**
     * 深色模式的自定义色值
     */
    public String getDarkColor() {
        // Looks up the "darkColor" entry. An empty string comes back only when no map was set;
        // otherwise the map's own lookup result is returned as is.
        return optionFields != null ? optionFields.get(ColorKeys.KEY_COLOR_DARK) : "";
    }

    /**
     * 自定义配置
     */
    public Map<String, Object> getExtConfig() {
        return extConfig;
    }

    /**
     * GDPR授权。0：成人；
     * 1：儿童，默认 0。
     */
    public int getGDPRAuthorise() {
        return customController != null && customController.getUnderageTag().getCode() == IASNPCustomController.UnderageTag.UNDERAGE.getCode() ? 1 : 0;
    }

    public boolean getIsTestAd() {
        return testAd;
    }

    /**
     * 亮度模式的自定义色值
     */
    public String getLightColor() {
        // Same lookup as getDarkColor, using the "lightColor" key.
        return optionFields != null ? optionFields.get(ColorKeys.KEY_COLOR_LIGHT) : "";
    }

    /**
     * optionFields标识的配置字段集
     */
    public Map<String, String> getOptionFields() {
        return optionFields;
    }

    /**
     * 自定义optionInfo
     */
    public String getOptionInfoJson() {
        return optionInfoJson;
    }

    /**
     * 获取uiModel
     */
    public ASNPConstants.UiModel getUiModel() {
        return uiModel;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebugSetting() {
        return debugSetting;
    }

    public boolean isSupportSensor() {
        // Like the other permission checks, sensor use is allowed when no controller is set.
        return customController == null || customController.isCanUseSensor();
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    /**
     * 色值的键
     */
    public interface ColorKeys {
        String KEY_COLOR_DARK = "darkColor";
        String KEY_COLOR_LIGHT = "lightColor";
    }

    /**
     * 配置信息的键
     */
    public interface ConfigKeys {
        String KEY_CUSTOM_USER_AGENT = "customUserAgent";
        String KEY_HANDLE_EXCEPTION = "isCanHandleUncaughtException";
        String KEY_INIT_NETWORK_OFF = "initOffLine";
    }

    /**
     * Collects settings through fluent setters that each return this, so calls can be chained
     * before build(). Only appId is fixed at construction.
     */
    public static class Builder {

        private final String appId;
        private final List<String> currency;
        private int countryCN;
        private String appName;
        private boolean debugSetting;
        private boolean useHttps;
        private String userId;
        private boolean testAd;
        private IASNPCustomController customController;
        private ASNPConstants.UiModel uiModel;
        private Map<String, Object> extraConfig;
        private String customExtra;
        private Map<String, String> optionFields;


        /**
         * Defaults are a light UI, China-mainland country mode (1) and a currency list already
         * holding CNY. The booleans start false and the remaining references stay null until set.
         */
        public Builder(String appId) {
            this.appId = appId;
            this.uiModel = ASNPConstants.UiModel.UI_MODEL_LIGHT;
            this.countryCN = ASNPConstants.CountryType.COUNTRY_TYPE_CHINA_MAINLAND;
            this.currency = new ArrayList<>();
            // Because CNY is pre-added, addCurrency appends rather than replaces:
            // addCurrency("USD") gives [CNY, USD].
            this.currency.add(ASNPConstants.CurrencyType.CURRENCY_TYPE_CNY);
        }

        private static String getAppId2(Builder builder) {
            return builder.appId;
        }

        private static String getAppName2(Builder builder) {
            return builder.appName;
        }

        private static Map getExtraConfig(Builder builder) {
            return builder.extraConfig;
        }

        private static String getCustomExtra(Builder builder) {
            return builder.customExtra;
        }

        private static Map getOptionFields2(Builder builder) {
            return builder.optionFields;
        }

        private static boolean isDebugSetting2(Builder builder) {
            return builder.debugSetting;
        }

        private static boolean isUseHttps2(Builder builder) {
            return builder.useHttps;
        }

        private static String getUserId2(Builder builder) {
            return builder.userId;
        }

        private static List getCurrency2(Builder builder) {
            return builder.currency;
        }

        private static int getCountryCN2(Builder builder) {
            return builder.countryCN;
        }

        private static boolean isTestAd(Builder builder) {
            return builder.testAd;
        }

        private static IASNPCustomController getCustomController(Builder builder) {
            return builder.customController;
        }

        private static ASNPConstants.UiModel getUiModel2(Builder builder) {
            return builder.uiModel;
        }

        /**
         * 添加币种, ASNPConstants.CurrencyType
         *
         * @param currency 币种
         * @return 当前实例
         */
        public Builder addCurrency(String... currency) {
            // A null varargs array leaves the list unchanged. Entries are appended in order
            // without removing duplicates, so addCurrency("CNY") on a fresh builder yields [CNY,
            // CNY].
            if (currency != null) {
                this.currency.addAll(Arrays.asList(currency));
            }
            return this;
        }

        /**
         * Each call creates a new AdConfig from the builder's current values.
         */
        public AdConfig build() {
            return new AdConfig(this);
        }

        /**
         * 设置自定义控制器
         *
         * @param customController 自定义控制器
         * @return 当前实例
         */
        public Builder setAdCustomController(IASNPCustomController customController) {
            this.customController = customController;
            return this;
        }

        /**
         * 设置应用程序名称
         *
         * @param appName 应用程序名称
         * @return 当前实例
         */
        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * 是否适配中国大陆
         */
        public Builder setCountryCN(int countryCN) {
            // Expects an ASNPConstants.CountryType value, 0 for other regions or 1 for mainland
            // China; no range check is made.
            this.countryCN = countryCN;
            return this;
        }

        /**
         * 设置自定义Extra
         *
         * @param customExtra 自定义Extra
         * @return 当前实例
         */
        public Builder setCustomExtra(String customExtra) {
            this.customExtra = customExtra;
            return this;
        }

        /**
         * 设置调试模式
         *
         * @param debugSetting 调试模式
         * @return 当前实例
         */
        public Builder setDebugSetting(boolean debugSetting) {
            this.debugSetting = debugSetting;
            return this;
        }

        /**
         * 设置extConfig
         */
        public Builder setExtraConfig(Map<String, Object> extConfig) {
            this.extraConfig = extConfig;
            return this;
        }

        /**
         * 设置是否为测试广告
         */
        public Builder setIsTestAd(boolean isTestAd) {
            this.testAd = isTestAd;
            return this;
        }

        /**
         * 设置optionFields
         */
        public Builder setOptionFields(Map<String, String> optionFields) {
            this.optionFields = optionFields;
            return this;
        }

        /**
         * 设置uiModel
         */
        public Builder setUiModel(ASNPConstants.UiModel uiModel) {
            // Replaces the LIGHT default; passing null stores null as the config's UI mode.
            this.uiModel = uiModel;
            return this;
        }

        public Builder setUseHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

    }

}
