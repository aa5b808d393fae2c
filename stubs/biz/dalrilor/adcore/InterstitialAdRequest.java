// Stand-in for the ASNP ad SDK's internal interstitial loader base: shows the loaded ad over the screen.
package biz.dalrilor.adcore;

import android.content.Context;

public abstract class InterstitialAdRequest<C extends AdSlot, L extends LoadCallback> extends AbstractAdRequest<C, L> {
    public InterstitialAdRequest(Context context, C request) {
        super(context, request);
    }

    public void show(Context context) {
        getSession().show(context, null);
    }
}
