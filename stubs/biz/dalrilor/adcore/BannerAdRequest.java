// Stand-in for the ASNP ad SDK's internal banner loader base.
package biz.dalrilor.adcore;

import android.content.Context;

public abstract class BannerAdRequest<C extends AdSlot, L extends LoadCallback> extends AbstractAdRequest<C, L> {
    public BannerAdRequest(Context context, C request) {
        super(context, request);
    }
}
