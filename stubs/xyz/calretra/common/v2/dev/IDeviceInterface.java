// Stand-in for the ad SDKs' base library (xyz.calretra.common) device description.
package xyz.calretra.common.v2.dev;

public interface IDeviceInterface {
    String getOAID();
    String getGAID();
    String getHonorOAID();
    String getDeviceName();
    int getDeviceType();
    String getManufacturer();
    String getBrand();
    String getModel();
    String getPhysicalMemory();
    String getHardDisk();
    int getResolutionWidth();
    int getResolutionHeight();
    float getDensity();
    int getOrientation();
    String getOs();
    String getAndroidRelease();
    String getUserAgent();
    String getTimeZone();
    String getLanguage();
    String getCountryCode();
    int getCountryCN();
    String getCarrier();
    String getDeviceUpdateMark();
    String getFileMark();
    int getConnectType();
    String getOMERomVersion();
    int getDeveloperTag();
    int getPromptTag();
}
