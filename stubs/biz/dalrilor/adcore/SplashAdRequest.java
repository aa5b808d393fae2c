// Stand-in for the ASNP ad SDK's internal splash loader base: shows the loaded ad in the container.
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.ViewGroup;

public abstract class SplashAdRequest<C extends AdSlot, L extends LoadCallback> extends AbstractAdRequest<C, L> {
    private ViewGroup container;

    public SplashAdRequest(Context context, C request) {
        super(context, request);
    }

    public void setAdContainer(ViewGroup container) {
        this.container = container;
    }

    public void show(Context context) {
        getSession().show(context, container);
    }
}
