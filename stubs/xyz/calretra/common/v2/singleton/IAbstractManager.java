// Stand-in for the ad SDKs' base library (xyz.calretra.common) manager base: one implementation per
// application, made by createNewImpl on first use.
package xyz.calretra.common.v2.singleton;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class IAbstractManager<T> {
    private final Map<Context, T> impls = new WeakHashMap<>();

    public abstract T createNewImpl(Context context);

    public synchronized T getOrCreateImplement(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        T impl = impls.get(app);
        if (impl == null) {
            impl = createNewImpl(app);
            impls.put(app, impl);
        }
        return impl;
    }
}
