// Stand-in for the AMPS mediation SDK's network-init callback.
package xyz.calretra.amps.init.inter;

import xyz.calretra.amps.common.AMPSError;

public interface IAMPSChannelInitCallBack {
    void failCallBack(AMPSError error);

    void successCallBack();
}
