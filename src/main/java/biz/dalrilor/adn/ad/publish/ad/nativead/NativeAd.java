/*
 * Holds a native ad slot set up through a nested builder that exposes the shared media, ad-count,
 * express-size and timeout settings. Each override calls the superclass setter and narrows the
 * return type, so a chain of calls stays typed as NativeAdBuilder. Build then creates the slot
 * from the builder, and the slot adds no fields of its own.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;

public final class NativeAd extends AdSlot {

    private NativeAd(NativeAdBuilder bannerAdBuilder) {
        super(bannerAdBuilder);
    }

    public static class NativeAdBuilder extends AdSlotBuilder<NativeAd> {

        @Override
        public NativeAd build(AdSlotBuilder<NativeAd> adSlotBuilder) {
            // The argument is not read, and the slot is built from this builder.
            return new NativeAd(this);
        }

        @Override
        public AdSlotType getAdSlotType() {
            return AdSlotType.NATIVE;
        }

        @Override
        public NativeAdBuilder mediaAutoPlayCondition(AutoPlayCondition condition) {
            return (NativeAdBuilder) super.mediaAutoPlayCondition(condition);
        }

        @Override
        public NativeAdBuilder mediaWithCtrlUi(boolean isShow) {
            return (NativeAdBuilder) super.mediaWithCtrlUi(isShow);
        }

        @Override
        public NativeAdBuilder mediaPlayLoop(boolean loopPlay) {
            return (NativeAdBuilder) super.mediaPlayLoop(loopPlay);
        }

        @Override
        public NativeAdBuilder mediaPlaySilent(boolean silentPlay) {
            return (NativeAdBuilder) super.mediaPlaySilent(silentPlay);
        }

        @Override
        public NativeAdBuilder setAdCount(int adCount) {
            // Ad count is exposed here and on the unified builder, since native loads report a
            // list of ad objects rather than a single ad.
            return (NativeAdBuilder)super.setAdCount(adCount);
        }

        @Override
        public NativeAdBuilder setExpressSizePixel(float expressWidth, float expressHeight) {
            return (NativeAdBuilder)super.setExpressSizePixel(expressWidth,expressHeight);
        }


        @Override
        public NativeAdBuilder setTimeoutMillion(long adTimeoutMillis) {
            return (NativeAdBuilder) super.setTimeoutMillion(adTimeoutMillis);
        }
    }
}
