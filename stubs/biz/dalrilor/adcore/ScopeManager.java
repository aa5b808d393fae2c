// Stand-in for the ASNP ad SDK's internal manager of one slot: ready once it knows its slot; takes the
// requests dispatched to it.
package biz.dalrilor.adcore;

import android.content.Context;

public class ScopeManager {
    private AdModel.AdData slot;

    public ScopeManager(Context context) {
    }

    public void init(AdModel.AdData slot) {
        this.slot = slot;
    }

    public boolean isReady() {
        return slot != null;
    }

    public void dispatch(RequestContext context, CaptureCallback adCallback) {
        if (context != null) {
            context.handled.add(adCallback);
        }
    }
}
