/*
 * Supplies one shared manager whose createNewImpl builds a new ScopeImpl from a given Context, on
 * top of the generic IAbstractManager base.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 管理 ScopeImpl
 */
public class CalreTraManager extends IAbstractManager<ScopeImpl> {

    private CalreTraManager() {
        // While the holder's static initializer runs, INSTANCE is still null so this passes; any
        // later construction finds the instance and throws.
        if (CalreTraManager.SingletonHolder.getInstance() != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    public static CalreTraManager getInstance() {
        return CalreTraManager.SingletonHolder.getInstance();
    }


    @Override
    public ScopeImpl createNewImpl(Context context) {
        return new ScopeImpl(context);
    }


    public static class SingletonHolder {

        private static CalreTraManager INSTANCE;

        static {
            INSTANCE = new CalreTraManager();
        }

        public static CalreTraManager getInstance() {
            return INSTANCE;
        }
    }

}
