/*
 * Singleton that builds an encrypted S2S ad request for a posId. encryptRequest reads the ad
 * config and may start OAID setup. It then builds an S2sRequest and wraps it in a CaptureCallback
 * whose JSON goes into the request body. Finally it encrypts the whole request JSON. Without a
 * config it returns an empty string.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import biz.dalrilor.adn.ad.publish.AdConfig;
import xyz.calretra.common.v2.dev.oaid.OAIDHelper;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;

public class S2sRequestManager {

    public static S2sRequestManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private S2sRequestManager() {
        // During InstanceHolder's static initialization the field is still null, so the first
        // construction passes; any later construction, for example through reflection, throws.
        if (InstanceHolder.getInstance() != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    private void initOaidIfAllowed(Context context, AdConfig adConfig) {
        if (adConfig != null && adConfig.canUseOAIDInfo()) {
            OAIDHelper.getInstance().initOAID(context);
        }
    }

    public String encryptRequest(Context context, String posId) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(context);
        AdConfig adConfig=ConfigManager.getInstance().getOrCreateImplement(context).getAdConfig();
        // A null config skips OAID setup here and the request below.
        initOaidIfAllowed(context,  adConfig);
        if (adConfig!=null) {
            S2sRequest.Builder request = new S2sRequest.Builder();
            request.setTimeoutMillion(5000);
            S2sRequest s2sRequest = request.build(posId);
            CaptureCallback ylhRequestCallback = new CaptureCallback(s2sRequest);
            String jsonCallback = ylhRequestCallback.toJsonString();
            // The callback's JSON is passed to the builder along with the slot and config, so it
            // ends up inside the request that gets encrypted.
            adRequestBuilder.setup(s2sRequest,adConfig, AdSlotType.S2S, jsonCallback);
            String jsonRequest = adRequestBuilder.toJsonString();
            String message = LinkedEncryptManager.getInstance().getOrCreateImplement(context).encrypt(jsonRequest, "101,1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, true);
            return message;
        }
        return "";
    }

    public static class S2sRequest extends AdSlot {

        public S2sRequest(Builder builder) {
            super(builder);
        }

        public static class Builder extends AdSlot.Builder<S2sRequest> {

            @Override
            public S2sRequest create(AdSlot.Builder<S2sRequest> builder) {
                return new S2sRequest(this);
            }

            @Override
            public AdSlotType getAdType() {
                return AdSlotType.S2S;
            }

            @Override
            public AdSlot.Builder<S2sRequest> setTimeoutMillion(long timeoutMillion) {
                return super.setTimeoutMillion(timeoutMillion);
            }
        }
    }

    public static class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static S2sRequestManager instance = new S2sRequestManager();

        public static S2sRequestManager getInstance() {
            return instance;
        }
    }
}
