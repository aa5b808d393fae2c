// Stand-in for the AMPS mediation SDK's init of the ASNP network: starts the ASNP SDK with the app id
// the mediation gave the adapter.
package xyz.calretra.amps.adapter.asnp;

import biz.dalrilor.adcore.AsnpSdk;
import biz.dalrilor.adn.ad.publish.AdConfig;
import biz.dalrilor.adn.ad.publish.InitCallback;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.inter.IAMPSChannelInitCallBack;
import xyz.calretra.amps.model.AMPSAdapterModel;

public class ASNPInitMediation {
    private static final ASNPInitMediation INSTANCE = new ASNPInitMediation();

    public static ASNPInitMediation getInstance() {
        return INSTANCE;
    }

    public void initSDK(AMPSAdapterModel config, IAMPSChannelInitCallBack callBack) {
        AsnpSdk.init(config.getContext(), new AdConfig.Builder(config.getAppId()).build(), new InitCallback() {
            @Override
            public void alreadyInit() {
                callBack.successCallBack();
            }

            @Override
            public void initSuccess() {
                callBack.successCallBack();
            }

            @Override
            public void initFailed(int errCode, String e) {
                callBack.failCallBack(new AMPSError(String.valueOf(errCode), e));
            }

            @Override
            public void initializing() {
            }
        });
    }
}
