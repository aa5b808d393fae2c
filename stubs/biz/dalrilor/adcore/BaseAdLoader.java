// Stand-in for the ASNP ad SDK's internal base of list loaders: holds the listener that gets the ads.
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.List;

public abstract class BaseAdLoader<C extends AdSlot, L> {
    protected final Context context;
    protected final C adSlot;
    protected final CallEventListener callEventListener;
    protected boolean adLoaded;
    private L listener;

    public BaseAdLoader(Context context, C adSlot, CallEventListener callEventListener) {
        this.context = context;
        this.adSlot = adSlot;
        this.callEventListener = callEventListener;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public abstract void onAdsLoaded(List<AdSessionContext> adSessionContexts);
}
