// Stand-in for the ASNP ad SDK's internal analytics state: the publisher config; no server strategy
// (so no digests) and no running timing.
package biz.dalrilor.adcore;

import android.content.Context;

import biz.dalrilor.adn.ad.publish.AdConfig;

public class AnalyseImpl {
    private final Context context;

    AnalyseImpl(Context context) {
        this.context = context;
    }

    public StrategyManager.StrategyBean getMd5Result(boolean withTemplates) {
        return null;
    }

    public AdConfig getAdConfig() {
        return ConfigManager.getInstance().getOrCreateImplement(context).getAdConfig();
    }

    public TimingRecord getTimingRecord() {
        return null;
    }
}
