/*
 * Assembles the JSON body of an ad bid request. The constructor takes the device interface from
 * the shared config, and setup must then supply the slot, publisher config, ad type and request
 * id. Only after that does toJsonString produce a body. toJsonString calls helper builders for the
 * app, the installed-app list, the device with location and tracking flag, the privacy flags, the
 * user and the single ad request item with its render template keys. It then serializes the
 * result.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import biz.dalrilor.adn.ad.publish.AdConfig;
import xyz.calretra.common.v2.dev.DeviceInfoConstants;
import xyz.calretra.common.v2.dev.IDeviceInterface;
import xyz.calretra.common.v2.dev.info.PackageUtil;
import xyz.calretra.common.v2.location.ILocation;
import xyz.calretra.common.v2.location.LocationManager;
import xyz.calretra.common.v2.tool.json.JsonUtil;

public class AdRequestBuilder implements RequestPayload {

    private final Context context;
    private AdSlotType adType;
    private IDeviceInterface deviceInterface;
    private AdSlot adSlot;
    private AdConfig publishConfig;
    private String requestId;

    /**
     * If no config implementation is returned, deviceInterface stays null and buildDeviceInfo
     * yields a null device model.
     */
    public AdRequestBuilder(Context context) {
        this.context = context;
        ConfigImpl config = ConfigManager.getInstance().getOrCreateImplement(context);
        if (null != config)
            this.deviceInterface = config.getDeviceInterface();
    }

    /**
     * Copies each cached app entry's install, link id and update time into a TrackingInfo. It
     * returns null, not an empty list, when there is no config or no entries.
     */
    private List<TrackingInfo> buildAppList() {
        ConfigImpl config = (ConfigImpl) ConfigManager.getInstance().getOrCreateImplement(context);
        List<AppListData.AppItem> appList = config != null ? config.getAppList() : null;
        if (appList != null && !appList.isEmpty()) {
            List<TrackingInfo> trackingList = new ArrayList<>();
            for (AppListData.AppItem item : appList) {
                TrackingInfo info = new TrackingInfo();
                info.setInstall(item.getInstall());
                info.setLinkId(item.getLinkId());
                info.setUpdateTime(item.getUpdateTime());
                trackingList.add(info);
            }
            return trackingList;
        }
        return null;
    }

    private AppListInfo buildAppListInfo() {
        AppListInfo appListInfo = new AppListInfo();
        List<TrackingInfo> infolist = buildAppList();
        appListInfo.setAppList(infolist);
        return appListInfo;
    }

    /**
     * The app id falls back to "" without a publisher config; the other fields describe the host
     * app's own package.
     */
    private AppBaseInfo buildAppInfo() {
        AppBaseInfo appInfo = new AppBaseInfo();
        appInfo.setAppId(publishConfig != null ? publishConfig.getAppId() : "");
        appInfo.setPackageName(context.getPackageName());
        appInfo.setInstallTime(PackageUtil.getAppInstallDate(context));
        appInfo.setAppName(PackageUtil.getAppName(context));
        appInfo.setUpdateTime(PackageUtil.getAppLastUpdateTime(context));
        appInfo.setVersionName(PackageUtil.getAppVersionName(context));
        return appInfo;
    }

    private BidRequest buildBaseInfo() {
        BidRequest info = new BidRequest();
        info.setApp(buildAppInfo());
        info.setExt(buildAppListInfo());
        info.setDevice(buildNetworkInfo());
        info.setRegs(buildPrivacyInfo());
        info.setUser(buildUserInfo());
        return info;
    }

    private Device buildNetworkInfo() {
        Device device = new Device(deviceInterface);
        device.setDeviceInfo(buildDeviceInfo(deviceInterface));
        ILocation location = LocationManager.getInstance().getOrCreateImplement(context).getLastKnownLocation();
        if (null != location) {
            device.setGeo(new Geo(location));
        }
        // lmt is 0 only when a publisher config exists and allows OAID use. A missing config
        // counts as limited, giving 1.
        if (publishConfig != null && publishConfig.canUseOAIDInfo()) {
            device.setLmt(0);
        } else {
            device.setLmt(1);
        }
        return device;
    }

    /**
     * Produces one request item, or none without a publisher config. Without a slot, the timeout
     * defaults to 5 * 1000 = 5000 ms and the ad count to 1.
     */
    private List<AdRequestItem> buildAdRequests() {
        List<AdRequestItem> requests = new ArrayList<>();
        if (null != this.publishConfig) {
            AdRequestItem item = new AdRequestItem();
            item.setType(1);
            item.setTimeout(adSlot != null ? adSlot.getTimeoutMillion() : 5 * 1000L);
            item.setAdCount(adSlot != null ? adSlot.getAdCount() : 1);
            item.setRequestInfo(buildAdConfig());
            requests.add(item);
        }

        return requests;
    }

    /**
     * Without a publisher config, the Regs keeps the default values of its ccpa, coppa and gdpr
     * fields.
     */
    private Regs buildPrivacyInfo() {
        Regs regs = new Regs();
        if (null != this.publishConfig) {
            regs.setCcpa(publishConfig.getCCPAAuthorise());
            regs.setCoppa(publishConfig.getCOPPAAuthorise());
            regs.setGdpr(publishConfig.getGDPRAuthorise());
        }
        return regs;
    }

    private User buildUserInfo() {
        User user = new User();
        user.setUserId(publishConfig != null ? publishConfig.getUserId() : "");
        user.setExt(buildOptionFields(publishConfig));
        // sensorFlag is 0 when the config supports sensors and 1 otherwise, including when there
        // is no config.
        user.setSensorFlag(publishConfig != null && publishConfig.isSupportSensor() ? 0 : 1);
        return user;
    }

    /**
     * Lists the template keys the render engine has cached for this builder's ad type. Without an
     * engine, no keys are set.
     */
    private RenderInfo buildRenderInfo() {
        RenderInfo info = new RenderInfo();
        TemplateCache engine = RenderEngineManager.getInstance().getOrCreateImplement(context);
        if (null != engine) {
            info.setTemplateKeys(engine.listKeys(this.adType));
        }

        return info;
    }

    private AdRequestInfo buildAdConfig() {
        AdRequestInfo adRequestInfo = new AdRequestInfo();
        adRequestInfo.setRenderInfo(buildRenderInfo());
        adRequestInfo.setProtocolName(SdkInfo.getProtocolName());
        adRequestInfo.setVersion(SdkInfo.getVersion());
        adRequestInfo.setSpaceId(adSlot != null ? adSlot.getSpaceID() : "");
        return adRequestInfo;
    }

    /**
     * Must run before toJsonString; each call overwrites all four values.
     */
    public void setup(AdSlot slot, AdConfig config, AdSlotType adType, String requestId){
        this.adSlot = slot;
        this.publishConfig = config;
        this.requestId = requestId;
        this.adType = adType;
    }

    @Override
    public String toJsonString() {
        // Both slot and publisher config are required. If either is missing, the caller gets ""
        // rather than a partial body.
        if (null == adSlot || null == publishConfig) {
            return "";
        }

        AdRequestBody body = new AdRequestBody();
        body.setVersion(1);
        body.setBidRequest(buildBaseInfo());
        body.setCurrency(publishConfig.getCurrency());
        body.setRequestId(requestId);
        body.setAdRequests(buildAdRequests());
        //是否是中国
        int countryCN;
        // The country code comes from the publisher config first, then from the device interface,
        // and otherwise is the China country type code.
        if (publishConfig != null) {
            countryCN = publishConfig.getCountryCN();
        } else if (deviceInterface != null) {
            countryCN = deviceInterface.getCountryCN();
        } else {
            countryCN = DeviceInfoConstants.CountryType.COUNTRY_CHINA_TYPE.getCode();
        }
        body.setCountry(countryCN);
        body.setTestMode(publishConfig != null && publishConfig.getIsTestAd() ? 1 : 0);
        // The body-level timeout is fixed at 5000, separate from the slot timeout set on the ad
        // request item.
        body.setTimeout(5000);
        return body.toJsonString();
    }

    /**
     * Converts the option field map to a JSON array, passing "id" and "name" as the key names. An
     * absent or empty map gives an empty array.
     */
    private JSONArray buildOptionFields(AdConfig config) {
        if (config != null) {
            Map<String, String> fields = config.getOptionFields();
            if (fields != null && !fields.isEmpty()) {
                return JsonUtil.parseMap2JsonByKeys(fields, "id", "name");

            }
        }
        return JsonUtil.emptyJSONArray();
    }


    /**
     * Returns null without a device interface. The SDK id comes from SdkInfo and the custom OAID
     * from the publisher config; every other field comes from the device interface.
     */
    private DeviceInfoModel buildDeviceInfo(IDeviceInterface deviceInterface) {
        DeviceInfoModel deviceInfoModel = null;
        if (null != deviceInterface) {
            deviceInfoModel = new DeviceInfoModel();

            deviceInfoModel.setDeviceName(deviceInterface.getDeviceName());
            deviceInfoModel.setFileMark(deviceInterface.getFileMark());
            deviceInfoModel.setPhysicalMemory(deviceInterface.getPhysicalMemory());
            deviceInfoModel.setUpdateMark(deviceInterface.getDeviceUpdateMark());
            deviceInfoModel.setHarddiskSize(deviceInterface.getHardDisk());
            deviceInfoModel.setSaid(SdkInfo.getSdkId(context));
            deviceInfoModel.setHoaid(deviceInterface.getHonorOAID());
            deviceInfoModel.setIsDeveloper(deviceInterface.getDeveloperTag());
            deviceInfoModel.setIsPrompt(deviceInterface.getPromptTag());
            deviceInfoModel.setRomVersion(deviceInterface.getOMERomVersion());
            deviceInfoModel.setOaid(deviceInterface.getOAID());
            deviceInfoModel.setCoaid(publishConfig.getCustomOAID());
        }
        return deviceInfoModel;
    }
}
