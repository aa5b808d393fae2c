// Part of the ASNP ad SDK stand-in: the device description from android.os.Build and the display; no
// advertising ids (OAID/GAID) are read.
package biz.dalrilor.adcore;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

import xyz.calretra.common.v2.dev.DeviceInfoConstants;
import xyz.calretra.common.v2.dev.IDeviceInterface;

class DeviceImpl implements IDeviceInterface {
    private final Context context;

    DeviceImpl(Context context) {
        this.context = context;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    @Override public String getOAID() { return ""; }
    @Override public String getGAID() { return ""; }
    @Override public String getHonorOAID() { return ""; }
    @Override public String getDeviceName() { return Build.DEVICE; }
    @Override public int getDeviceType() { return 1; }
    @Override public String getManufacturer() { return Build.MANUFACTURER; }
    @Override public String getBrand() { return Build.BRAND; }
    @Override public String getModel() { return Build.MODEL; }
    @Override public String getPhysicalMemory() { return String.valueOf(Runtime.getRuntime().maxMemory()); }
    @Override public String getHardDisk() { return String.valueOf(context.getFilesDir().getTotalSpace()); }
    @Override public int getResolutionWidth() { return metrics().widthPixels; }
    @Override public int getResolutionHeight() { return metrics().heightPixels; }
    @Override public float getDensity() { return metrics().density; }
    @Override public int getOrientation() { return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0; }
    @Override public String getOs() { return "android"; }
    @Override public String getAndroidRelease() { return Build.VERSION.RELEASE; }
    @Override public String getUserAgent() { return System.getProperty("http.agent", ""); }
    @Override public String getTimeZone() { return TimeZone.getDefault().getID(); }
    @Override public String getLanguage() { return Locale.getDefault().getLanguage(); }
    @Override public String getCountryCode() { return Locale.getDefault().getCountry(); }
    @Override public int getCountryCN() { return DeviceInfoConstants.CountryType.COUNTRY_CHINA_TYPE.getCode(); }
    @Override public String getCarrier() { return ""; }
    @Override public String getDeviceUpdateMark() { return String.valueOf(Build.TIME); }
    @Override public String getFileMark() { return ""; }
    @Override public int getConnectType() { return 0; }
    @Override public String getOMERomVersion() { return Build.DISPLAY; }
    @Override public int getDeveloperTag() { return 0; }
    @Override public int getPromptTag() { return 0; }
}
