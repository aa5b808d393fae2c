// Stand-in for the ASNP ad SDK's entry: init keeps the publisher config (the app id is required);
// AsnpConfig is what an ad object gets of it.
package biz.dalrilor.adcore;

import android.content.Context;
import android.text.TextUtils;

import biz.dalrilor.adn.ad.publish.AdConfig;
import biz.dalrilor.adn.ad.publish.InitCallback;

public class AsnpSdk {
    public static void init(Context context, AdConfig config, InitCallback callback) {
        ConfigImpl impl = ConfigManager.getInstance().getOrCreateImplement(context);
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            callback.initFailed(AdSession.ERROR_NOT_INIT, "appId为空");
            return;
        }
        if (impl.getAdConfig() != null && config.getAppId().equals(impl.getAdConfig().getAppId())) {
            callback.alreadyInit();
            return;
        }
        impl.setAdConfig(config);
        callback.initSuccess();
    }

    public static class AsnpConfig {
        private final AdConfig adConfig;

        public AsnpConfig(AdConfig adConfig) {
            this.adConfig = adConfig;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }
    }
}
