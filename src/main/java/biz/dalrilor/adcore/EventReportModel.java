/*
 * Builds one analytics event as a set of String fields, each tagged with a @MacrosReplace key, so
 * the event and its nested sections expose their values under macro names to the
 * IBaseMacrosMappingModel machinery. The constructor fixes the event code, space, timestamps and a
 * fresh event ID. Callers then attach optional sections through the setters, and any section never
 * set stays null. Each section copies its values out of a source object when it is built (device
 * interface, Context, AdConfig, ad callback, strategy bean or exception info), so it is a
 * snapshot. deepCopy rebuilds the event from the same enum, re-creates the copyable sections and
 * shares the others.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.analyse.model.IStringEventEnum;
import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.dev.info.PackageUtil;
import xyz.calretra.common.v2.model.IBaseMacrosMappingModel;
import xyz.calretra.common.v2.model.IDeepCopyModel;
import xyz.calretra.common.v2.model.annotation.MacrosReplace;
import xyz.calretra.common.v2.tool.json.JsonUtil;
import xyz.calretra.common.v2.tool.str.SerialUtil;

import biz.dalrilor.adn.ad.publish.AdConfig;

/**
 * The top-level fields carry event identity and are fixed in the constructor; the section fields
 * below start null and change only through the setters.
 */
class EventReportModel extends IBaseEventReportModel {

    @MacrosReplace(macros = "__EVENT_VERSION__")
    private final String eventVersion = "";

    @MacrosReplace(macros = "__EVENT_CODE__")
    private final String eventCode;

    @MacrosReplace(macros = "__EVENT_SPACE__")
    private final String eventSpace;

    @MacrosReplace(macros = "__LOG_TIME__")
    private final String logTime;

    @MacrosReplace(macros = "__EVENT_TIME__")
    private final String eventTime;

    @MacrosReplace(macros = "__EVENT_ID__")
    private final String eventId;

    /**
     * Each section reference may stay null for the event's whole life; deepCopy copies a null
     * section as null.
     */
    private DeviceInfo deviceInfo;

    private AppInfo appInfo;

    private UserInfo userInfo;

    private SdkInfo sdkInfo;

    private CostInfo costInfo;

    private AdInfo adInfo;

    private Md5Info md5Info;

    private ErrorInfo errorInfo;

    private InstallInfo installInfo;

    /**
     * The enum goes to the base class as event, and deepCopy later reuses it to build the copy.
     */
    public EventReportModel(IStringEventEnum eventEnum) {
        super(eventEnum);
        eventCode = getEventCode();
        eventSpace = "NSDK";
        // A single currentTimeMillis reading feeds both times, so they are equal at construction;
        // a reading of 1500 becomes "1500" in both fields.
        logTime = System.currentTimeMillis() + "";
        eventTime = logTime;
        // A new ID is generated for each instance, so every object, copies included, carries its
        // own event ID.
        eventId = SerialUtil.generateReportEventID();
    }

    /**
     * Each setter stores the reference as given, with no copy; passing null clears that section.
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setCostInfo(CostInfo costInfo) {
        this.costInfo = costInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setMd5Info(Md5Info md5Info) {
        this.md5Info = md5Info;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setInstallInfo(InstallInfo installInfo) {
        this.installInfo = installInfo;
    }

    /**
     * The copy is built through the public constructor, so it gets a new event ID and fresh log
     * and event times; only the section fields carry over from this object.
     */
    @Override
    public EventReportModel deepCopy() {
        EventReportModel deepCopy = new EventReportModel(this.event);
        // Device, app, user and SDK sections are shared by reference; their declared fields are
        // all final Strings, so neither event can change the values the other sees through them.
        if (this.deviceInfo != null) {
            deepCopy.deviceInfo = deviceInfo;
        }

        if (this.appInfo != null) {
            deepCopy.appInfo = appInfo;
        }

        if (this.userInfo != null) {
            deepCopy.userInfo = userInfo;
        }

        if (this.sdkInfo != null) {
            deepCopy.sdkInfo = sdkInfo;
        }

        // Cost, ad and md5 sections implement IDeepCopyModel and are re-created through their own
        // deepCopy, which is why the null checks matter here: calling deepCopy on a missing
        // section would throw.
        if (this.costInfo != null) {
            deepCopy.costInfo = costInfo.deepCopy();
        }

        if (this.adInfo != null) {
            deepCopy.adInfo = adInfo.deepCopy();
        }

        if (this.md5Info != null) {
            deepCopy.md5Info = md5Info.deepCopy();
        }
        // Error and install sections, like the first four, have only final String fields and are
        // shared rather than copied.
        if(this.errorInfo != null){
            deepCopy.errorInfo = errorInfo;
        }

        if (this.installInfo !=null){
            deepCopy.installInfo = installInfo;
        }
        return deepCopy;
    }

    /**
     * Device snapshot read from IDeviceInterface once, at construction; later changes on the
     * device are not reflected. Non-String getters are turned into text by appending "", so a
     * width of 1080 becomes "1080".
     */
    public static final class DeviceInfo extends IBaseMacrosMappingModel {
        @MacrosReplace(macros = "__OAID__")
        private final String oaid;

        @MacrosReplace(macros = "__GAID__")
        private final String gaid;

        @MacrosReplace(macros = "__OOAID__")
        private final String ooaid;

        @MacrosReplace(macros = "__OGAID__")
        private final String ogaid;

        @MacrosReplace(macros = "__DEVICE_NAME__")
        private final String deviceName;

        @MacrosReplace(macros = "__DEVICE_TYPE__")
        private final String deviceType;

        @MacrosReplace(macros = "__MAKE__")
        private final String manufacturer;

        @MacrosReplace(macros = "__BRAND__")
        private final String brand;

        @MacrosReplace(macros = "__MODEL__")
        private final String model;

        @MacrosReplace(macros = "__PHYSICAL_MEMORY__")
        private final String physicalMemory;

        @MacrosReplace(macros = "__HARD_DISK_SIZE__")
        private final String hardDiskSize;

        @MacrosReplace(macros = "__W__")
        private final String screenWidth;

        @MacrosReplace(macros = "__H__")
        private final String screenHeight;

        @MacrosReplace(macros = "__DENSITY__")
        private final String density;

        @MacrosReplace(macros = "__ORIENTATION__")
        private final String orientation;

        @MacrosReplace(macros = "__OS__")
        private final String os;

        @MacrosReplace(macros = "__OSV__")
        private final String osVersion;

        @MacrosReplace(macros = "__USER_AGENT__")
        private final String userAgent;


        @MacrosReplace(macros = "__ZONE__")
        private final String timeZone;

        @MacrosReplace(macros = "__LANG__")
        private final String language;

        @MacrosReplace(macros = "__COUNTRY__")
        private final String countryCode;

        @MacrosReplace(macros = "__CARRIER__")
        private final String carrier;

        @MacrosReplace(macros = "__UPDATE_MARK__")
        private final String updateMark;

        @MacrosReplace(macros = "__FILE_MARK__")
        private final String fileMark;

        @MacrosReplace(macros = "__CONNECTION_TYPE__")
        private final String connectionType;

        @MacrosReplace(macros = "__ROMVERSION__")
        private final String romVersion;

        /**
         * The interface is dereferenced on the first line, so a null argument fails with a
         * NullPointerException before any field is set.
         */
        public DeviceInfo(IDeviceInterface deviceInfo) {
            this.oaid = deviceInfo.getOAID();
            this.gaid = deviceInfo.getGAID();
            this.ooaid = deviceInfo.getOAID();
            this.ogaid = deviceInfo.getGAID();
            this.deviceName = deviceInfo.getDeviceName();
            this.deviceType = deviceInfo.getDeviceType() + "";
            this.manufacturer = deviceInfo.getManufacturer();
            this.brand = deviceInfo.getBrand();
            this.model = deviceInfo.getModel();
            this.physicalMemory = deviceInfo.getPhysicalMemory();
            this.hardDiskSize = deviceInfo.getHardDisk();
            this.screenWidth = deviceInfo.getResolutionWidth() + "";
            this.screenHeight = deviceInfo.getResolutionHeight() + "";
            this.density = deviceInfo.getDensity() + "";
            this.orientation = deviceInfo.getOrientation() + "";
            this.os = deviceInfo.getOs() + "";
            this.osVersion = deviceInfo.getAndroidRelease();
            this.userAgent = deviceInfo.getUserAgent();
            this.timeZone = deviceInfo.getTimeZone();
            this.language = deviceInfo.getLanguage();
            this.countryCode = deviceInfo.getCountryCode();
            this.carrier = deviceInfo.getCarrier();
            this.updateMark = deviceInfo.getDeviceUpdateMark();
            this.fileMark = deviceInfo.getFileMark();
            this.connectionType = deviceInfo.getConnectType() + "";
            this.romVersion = deviceInfo.getOMERomVersion();
        }
    }

    /**
     * App package data read from the given Context; install and update times are appended to "",
     * so whatever numeric value PackageUtil returns is stored as its decimal text.
     */
    public static final class AppInfo extends IBaseMacrosMappingModel {
        @MacrosReplace(macros = "__APP_VERSION__")
        private final String appVersion;

        @MacrosReplace(macros = "__APP_NAME__")
        private final String appName;

        @MacrosReplace(macros = "__BUNDLE_ID__")
        private final String bundleId;

        @MacrosReplace(macros = "__INSTALL_TIME__")
        private final String installTime;

        @MacrosReplace(macros = "__UPDATE_TIME__")
        private final String updateTime;

        public AppInfo(Context context) {
            this.appVersion = PackageUtil.getAppVersionName(context);
            this.appName = PackageUtil.getAppName(context);
            // The bundle ID comes straight from Context.getPackageName rather than from
            // PackageUtil, and this call also needs a non-null Context.
            this.bundleId = context.getPackageName();
            this.installTime = PackageUtil.getAppInstallDate(context) + "";
            this.updateTime = PackageUtil.getAppLastUpdateTime(context) + "";
        }
    }

    /**
     * User-level settings copied out of AdConfig when the section is built; later changes to the
     * config do not reach an existing UserInfo.
     */
    public static final class UserInfo extends IBaseMacrosMappingModel {
        @MacrosReplace(macros = "__USER_ID__")
        private final String userId;

        @MacrosReplace(macros = "__COAID__")
        private final String customOaid;

        @MacrosReplace(macros = "__CGAID__")
        private final String customGaid;

        @MacrosReplace(macros = "__LMT__")
        private final String lmt;

        @MacrosReplace(macros = "__USER_CUSTOM_DATA__")
        private final String userCustomData;

        @MacrosReplace(macros = "__APP_ID__")
        private final String appId;

        public UserInfo(AdConfig config) {
            this.userId = config.getUserId();
            // lmt is "0" when canUseOAIDInfo() is true, otherwise "1".
            int lmtInt = config.canUseOAIDInfo() ? 0 : 1;
            this.customOaid = config.getCustomOAID();
            this.customGaid = config.getCustomGAID();
            this.lmt = lmtInt + "";
            // The option fields are turned into JSON text once, here, so the stored string is
            // fixed even if the config's map changes afterwards.
            this.userCustomData = optionFieldsJson(config);
            this.appId = config.getAppId();
        }

        /**
         * Reads only the given config and no state of this object, so it returns the same JSON
         * text for the same option fields.
         */
        public String optionFieldsJson(AdConfig config) {
            return JsonUtil.parseMap2JsonStr(config.getOptionFields());
        }
    }

    /**
     * Reads SDK metadata through static getters; the fully qualified name is needed because this
     * nested class shares its simple name with the package-level SdkInfo class.
     */
    public static final class SdkInfo extends IBaseMacrosMappingModel {
        @MacrosReplace(macros = "__SAID__")
        private final String said;

        @MacrosReplace(macros = "__ACCESS_TYPE__")
        private final String accessType;

        @MacrosReplace(macros = "__AD_SDK_VERSION__")
        private final String adSdkVersion;

        @MacrosReplace(macros = "__ACCESS_KEY__")
        private final String accessKey;

        @MacrosReplace(macros = "__CUSTOM_LOGGER__")
        private final String customLogger;

        @MacrosReplace(macros = "__CUSTOM_ID__")
        private final String customId;

        @MacrosReplace(macros = "__LOG_VERSION__")
        private final String logVersion;

        @MacrosReplace(macros = "__ORG_KEY__")
        private final String orgKey;

        /**
         * Only the SDK ID lookup takes the Context; the other seven values come from static
         * getters that take no arguments.
         */
        public SdkInfo(Context context) {
            this.said = biz.dalrilor.adcore.SdkInfo.getSdkId(context);
            this.accessType = biz.dalrilor.adcore.SdkInfo.getCategory();
            this.adSdkVersion = biz.dalrilor.adcore.SdkInfo.getVersion();
            this.accessKey = biz.dalrilor.adcore.SdkInfo.getProtocolName();
            this.customLogger = biz.dalrilor.adcore.SdkInfo.getPackageName();
            this.customId = biz.dalrilor.adcore.SdkInfo.getProductName();
            this.logVersion = biz.dalrilor.adcore.SdkInfo.getVersionName();
            this.orgKey = biz.dalrilor.adcore.SdkInfo.getProtocolName();
        }
    }

    /**
     * Pairs a start ID with a cost time that the caller has already formatted as a string; nothing
     * here parses or checks either value.
     */
    public static final class CostInfo extends IBaseMacrosMappingModel implements IDeepCopyModel {
        @MacrosReplace(macros = "__START_ID__")
        private final String startId;

        @MacrosReplace(macros = "__COST_TIME__")
        private final String costTime;

        public CostInfo(String startId, String costTime) {
            this.startId = startId;
            this.costTime = costTime;
        }

        /**
         * Both fields are Strings, so copying the references gives an independent object with the
         * same values.
         */
        @Override
        public CostInfo deepCopy() {
            return new CostInfo(this.startId, this.costTime);
        }
    }

    /**
     * Flattens one ad callback into strings at construction, so later changes to the callback do
     * not affect an existing AdInfo.
     */
    public static final class AdInfo extends IBaseMacrosMappingModel implements IDeepCopyModel {
        @MacrosReplace(macros = "__SESSION_ID__")
        private final String sessionId;

        @MacrosReplace(macros = "__CACHE_SESSION_ID__")
        private final String cacheSessionId;

        /**
         * CostInfo also declares the __COST_TIME__ macro, so an event that carries both sections
         * has two fields under that key.
         */
        @MacrosReplace(macros = "__COST_TIME__")
        private final String costTime;

        @MacrosReplace(macros = "__SPACE_ID__")
        private final String spaceId;

        @MacrosReplace(macros = "__AD_SPACE_TYPE__")
        private final String adSpaceType;

        @MacrosReplace(macros = "__DSP_ID__")
        private final String dspId;

        @MacrosReplace(macros = "__PRICE__")
        private final String price;

        @MacrosReplace(macros = "__ADN_RENDER_ID__")
        private final String adnRenderId;

        @MacrosReplace(macros = "__ADN_INTERACTION_ID__")
        private final String adnInteractionId;

        @MacrosReplace(macros = "__CLICK_TYPE__")
        private final String clickType;

        @MacrosReplace(macros = "__AD_ERROR_CODE__")
        private final String adErrorCode;

        @MacrosReplace(macros = "__AD_ERROR_INFO__")
        private final String adErrorInfo;

        @MacrosReplace(macros = "__ORDER_ID__")
        private final String orderId;

        @MacrosReplace(macros = "__MATERIAL_ID__")
        private final String materialId;

        @MacrosReplace(macros = "__MAX_WAIT_TIME__")
        private final String maxWaitTime;

        @MacrosReplace(macros = "__AD_TYPE__")
        private final String adType;

        @MacrosReplace(macros = "__CURRENCY__")
        private final String currency;

        @MacrosReplace(macros = "__IS_WIN__")
        private final String isWin;

        @MacrosReplace(macros = "__WIN_PRICE__")
        private final String winPrice;

        @MacrosReplace(macros = "__EXP_PRICE__")
        private final String expPrice;

        @MacrosReplace(macros = "__QUANTITY__")
        private final String quantity;

        @MacrosReplace(macros = "__CREATIVE_ID__")
        private final String creativeId;

        @MacrosReplace(macros = "__COMPLAIN__")
        private final String complain;

        /**
         * request.getAdType() is dereferenced twice below, so both the request and its ad type
         * must be non-null.
         */
        public AdInfo(CaptureCallback request) {
            this.complain = request.getComplain();
            this.creativeId = request.getCreativeId();
            this.quantity = request.getQuantity() + "";
            this.expPrice = request.getPrice() + "";
            this.winPrice = request.getWinPrice();
            this.isWin = request.getIsWin();
            this.currency = request.getCurrency();
            this.adType = request.getAdType().getValue();
            this.maxWaitTime = request.getMaxWaitTime() + "";
            this.materialId = request.getMaterialId();
            this.orderId = request.getOrderId();
            this.adErrorInfo = request.getErrorInfo();
            // Here -1 means no value: an error code of -1 gives an empty string, while 404 gives
            // "404". Click type follows the same rule on the next line.
            this.adErrorCode = request.getErrorCode() == -1 ? "" : request.getErrorCode() + "";
            this.clickType = request.getClickType() == -1 ? "" : request.getClickType() + "";
            // Render and interaction IDs both take the same value, from getAdnId.
            this.adnInteractionId = request.getAdnId();
            this.adnRenderId = request.getAdnId();
            this.price = request.getPrice() + "";
            this.dspId = request.getDspId();
            this.adSpaceType = request.getAdType().getValue();
            this.spaceId = request.getSpaceId();
            this.costTime = request.getCostTime() + "";
            this.sessionId = request.getSessionId();
            this.cacheSessionId = request.getCacheSessionId();
        }

        /**
         * Goes through the private copy constructor because the original callback is not kept, so
         * the public constructor cannot be called again.
         */
        @Override
        public AdInfo deepCopy() {
            return new AdInfo(this);
        }

        private AdInfo(AdInfo adInfo) {
            this.sessionId = adInfo.sessionId;
            this.cacheSessionId = adInfo.cacheSessionId;
            this.costTime = adInfo.costTime;
            this.spaceId = adInfo.spaceId;
            this.adSpaceType = adInfo.adSpaceType;
            this.dspId = adInfo.dspId;
            this.price = adInfo.price;
            this.adnRenderId = adInfo.adnRenderId;
            this.adnInteractionId = adInfo.adnInteractionId;
            this.clickType = adInfo.clickType;
            this.adErrorCode = adInfo.adErrorCode;
            this.adErrorInfo = adInfo.adErrorInfo;
            this.orderId = adInfo.orderId;
            this.materialId = adInfo.materialId;
            this.maxWaitTime = adInfo.maxWaitTime;
            this.adType = adInfo.adType;
            this.currency = adInfo.currency;
            this.isWin = adInfo.isWin;
            this.winPrice = adInfo.winPrice;
            this.expPrice = adInfo.expPrice;
            this.quantity = adInfo.quantity;
            this.creativeId = adInfo.creativeId;
            this.complain = adInfo.complain;
        }
    }

    /**
     * Holds the five digest strings that the strategy bean reports when this section is built.
     */
    public static final class Md5Info extends IBaseMacrosMappingModel implements IDeepCopyModel {
        @MacrosReplace(macros = "__UPDATE_MD5__")
        private final String updateMd5;

        @MacrosReplace(macros = "__REQUESTURL_MD5__")
        private final String requestUrlMd5;

        @MacrosReplace(macros = "__STRATEGY_MD5__")
        private final String strategyMd5;

        @MacrosReplace(macros = "__TEMPLATE_MD5__")
        private final String templateMd5;

        @MacrosReplace(macros = "__STATISTICS_MD5__")
        private final String statisticsMd5;

        public Md5Info(StrategyManager.StrategyBean strategyBean) {
            this.updateMd5 = strategyBean.getUpdateMd5();
            this.requestUrlMd5 = strategyBean.getRequestUrlMd5();
            this.strategyMd5 = strategyBean.getStrategyMd5();
            this.templateMd5 = strategyBean.getTemplateMd5();
            this.statisticsMd5 = strategyBean.getStatisticsMd5();
        }

        /**
         * Copies through the private constructor, since the strategy bean is not kept after
         * construction.
         */
        @Override
        public Md5Info deepCopy() {
            return new Md5Info(this);
        }

        private Md5Info(Md5Info md5Info) {
            this.updateMd5 = md5Info.updateMd5;
            this.requestUrlMd5 = md5Info.requestUrlMd5;
            this.strategyMd5 = md5Info.strategyMd5;
            this.templateMd5 = md5Info.templateMd5;
            this.statisticsMd5 = md5Info.statisticsMd5;
        }
    }

    /**
     * Takes the affiliated text and the exception text from an ExceptionInfo; event deepCopy
     * shares this section instead of copying it.
     */
    public static final class ErrorInfo extends IBaseMacrosMappingModel{
        @MacrosReplace(macros = "__AFFILIATED__")
        private final String affiliated;

        @MacrosReplace(macros = "__EXCEPTION__")
        private final String exception;

        public ErrorInfo(ExceptionInfo exceptionInfo){
            this.affiliated = exceptionInfo.getAffiliated();
            this.exception = exceptionInfo.getException();
        }
    }

    /**
     * Stores the caller-built installs string unchanged under the app-installs macro.
     */
    public static final class InstallInfo extends IBaseMacrosMappingModel{
        @MacrosReplace(macros = "__APP_INSTALLS__")
        private final String appInstalls;

        public InstallInfo(String installs){
            this.appInstalls = installs;
        }
    }
}
