// Stand-in for the ASNP ad SDK's internal config of one application: the publisher config given at init,
// the device description and the (empty) tracked app list.
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import biz.dalrilor.adn.ad.publish.AdConfig;
import xyz.calretra.common.v2.dev.IDeviceInterface;

public class ConfigImpl {
    private final Context context;
    private final IDeviceInterface device;
    private AdConfig adConfig;

    public ConfigImpl(Context context) {
        this.context = context;
        this.device = new DeviceImpl(context);
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public IDeviceInterface getDeviceInterface() {
        return device;
    }

    public List<AppListData.AppItem> getAppList() {
        return Collections.emptyList();
    }
}
