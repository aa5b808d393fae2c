/*
 * Holds a banner ad slot that is set up through a nested builder. The builder collects a refresh
 * interval in seconds plus the shared media, size and timeout settings. Building the slot copies
 * the interval into it in milliseconds, and the IntervalConfig getter returns that value. The
 * builder's overrides only narrow return types, so a chain of calls stays typed as
 * BannerAdBuilder.
 */
package biz.dalrilor.adn.ad.publish.ad.banner;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;
import biz.dalrilor.adcore.IntervalConfig;

public final class BannerAd extends AdSlot implements IntervalConfig {

    private final long intervalMillis;

    private BannerAd(BannerAdBuilder bannerAdBuilder) {
        super(bannerAdBuilder);
        // Reads the builder's private field through the static accessor, so whatever
        // setIntervalSec last stored is fixed here, or 0 if it was never called.
        intervalMillis = BannerAdBuilder.getIntervalMillis(bannerAdBuilder);
    }

    @Override
    public long getIntervalMillion() {
        return intervalMillis;
    }

    public static class BannerAdBuilder extends AdSlotBuilder<BannerAd> {

        private long intervalMillis;

        public static long getIntervalMillis(BannerAdBuilder bannerAdBuilder) {
            return bannerAdBuilder.intervalMillis;
        }

        public BannerAdBuilder setIntervalSec(int mode) {
            // Multiplying by a long literal widens before multiplying, so large second counts do
            // not overflow int: 30 becomes 30000 ms. Zero and negative values are stored as given.
            intervalMillis = mode * 1000L;
            return this;
        }

        @Override
        public BannerAd build(AdSlotBuilder<BannerAd> adSlotBuilder) {
            // The argument is not read, and the slot is built from this builder's own state.
            return new BannerAd(this);
        }

        @Override
        public AdSlotType getAdSlotType() {
            return AdSlotType.BANNER;
        }

        @Override
        public BannerAdBuilder mediaAutoPlayCondition(AutoPlayCondition condition) {
            // This covariant override keeps setIntervalSec reachable in a chain. The cast succeeds
            // only if the superclass call returns this same builder instance.
            return (BannerAdBuilder) super.mediaAutoPlayCondition(condition);
        }

        @Override
        public BannerAdBuilder mediaWithCtrlUi(boolean isShow) {
            return (BannerAdBuilder) super.mediaWithCtrlUi(isShow);
        }

        @Override
        public BannerAdBuilder mediaPlayLoop(boolean loopPlay) {
            return (BannerAdBuilder) super.mediaPlayLoop(loopPlay);
        }

        @Override
        public BannerAdBuilder mediaPlaySilent(boolean silentPlay) {
            return (BannerAdBuilder) super.mediaPlaySilent(silentPlay);
        }

        @Override
        public BannerAdBuilder setExpressSizePixel(float expressWidth, float expressHeight) {
            return (BannerAdBuilder)super.setExpressSizePixel(expressWidth,expressHeight);
        }

        @Override
        public BannerAdBuilder setTimeoutMillion(long adTimeoutMillis) {
            return (BannerAdBuilder) super.setTimeoutMillion(adTimeoutMillis);
        }
    }
}
