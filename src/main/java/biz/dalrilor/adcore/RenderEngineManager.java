/*
 * Singleton manager for the TemplateCache used for render templates, created eagerly by the nested
 * Holder. Its createNewImpl builds a new TemplateCache from the given context on each call.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class RenderEngineManager extends IAbstractManager<TemplateCache> {
    public static RenderEngineManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * Passes only for the Holder's own construction, while its instance is still null; any second
     * construction throws.
     */
    private RenderEngineManager() {
        if (Holder.getInstance() != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    @Override
    public TemplateCache createNewImpl(Context context) {
        return new TemplateCache(context);
    }

    public static class Holder {
        private static RenderEngineManager instance = new RenderEngineManager();

        public static RenderEngineManager getInstance() {
            return instance;
        }
    }
}
