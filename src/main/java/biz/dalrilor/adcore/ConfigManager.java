/*
 * Singleton manager for ConfigImpl, created eagerly by the nested Holder. Its createNewImpl builds
 * a new ConfigImpl from the given context on each call.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class ConfigManager extends IAbstractManager<ConfigImpl> {
    public static ConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Succeeds only while Holder's instance is still null, that is, for the Holder's own
     * construction; later attempts throw.
     */
    private ConfigManager() {
        if (Holder.getInstance() != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    @Override
    public ConfigImpl createNewImpl(Context context) {
        return new ConfigImpl(context);
    }


    public static class Holder {
        private static ConfigManager instance = new ConfigManager();

        public static ConfigManager getInstance() {
            return instance;
        }
    }
}
