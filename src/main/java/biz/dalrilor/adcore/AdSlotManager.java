package biz.dalrilor.adcore;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class AdSlotManager implements AdSlotDispatcher {
    private final Context appContext;
    private final Map<String, ScopeManager> managers;

    public AdSlotManager(Context context) {
        // Keeps the application context, so the managers do not hold on to an Activity.
        appContext = context.getApplicationContext();
        managers = new HashMap<>();
    }

    @Override
    public void registerSlot(AdModel.AdData adData) {
        if (adData != null) {
            String adSlotId = adData.getSlotId();
            // The first registration for a slot wins. Empty ids and repeated slot ids are ignored,
            // so later data never re-initialises the existing manager.
            if (!TextUtils.isEmpty(adSlotId) && !managers.containsKey(adSlotId)) {
                ScopeManager scopeManager = new ScopeManager(appContext);
                scopeManager.init(adData);
                managers.put(adSlotId, scopeManager);
            }
        }
    }

    @Override
    public void dispatch(RequestContext context, CaptureCallback adCallback, String scopeManagerId) {
        // For an unknown id or a manager that is not ready, the request is dropped and adCallback
        // is never called.
        if (managers.get(scopeManagerId) != null) {
            ScopeManager scopeManager = managers.get(scopeManagerId);
            if (scopeManager != null && scopeManager.isReady()) {
                scopeManager.dispatch(context, adCallback);
            }
        }
    }
}
