/*
 * Holds the process-wide AdSdkManager, created eagerly by the nested Holder. Its createNewImpl
 * ignores the context and returns a new AdSdkApiImpl on each call.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdSdkManager extends IAbstractManager<AdSdkApi> {
    public static AdSdkManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * The first construction, made during Holder initialization, sees a null instance and
     * succeeds. Any later construction, for example by reflection, throws.
     */
    private AdSdkManager() {
        if (Holder.getInstance() != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    @Override
    public AdSdkApi createNewImpl(Context context) {
        return new AdSdkApiImpl();
    }

    public static class Holder {
        private static AdSdkManager instance = new AdSdkManager();

        public static AdSdkManager getInstance() {
            return instance;
        }
    }
}
