// Stand-in for the ASNP ad SDK's internal analytics manager.
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AnalyseManager extends IAbstractManager<AnalyseImpl> {
    private static final AnalyseManager INSTANCE = new AnalyseManager();

    public static AnalyseManager getInstance() {
        return INSTANCE;
    }

    @Override
    public AnalyseImpl createNewImpl(Context context) {
        return new AnalyseImpl(context);
    }
}
