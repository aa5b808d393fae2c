/*
 * Holds a unified ad slot whose builder exposes only ad count, express size and timeout,
 * overriding none of the media playback setters the other slot builders narrow. Unlike those
 * slots, this class and its constructor are public and not final.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;

public class UnifiedAd extends AdSlot {

    public UnifiedAd(UnifiedAdBuilder builder) {
        super(builder);
    }

    public static class UnifiedAdBuilder extends AdSlotBuilder<UnifiedAd> {

        @Override
        public UnifiedAd build(AdSlotBuilder<UnifiedAd> adSlotBuilder) {
            // The argument is not read.
            return new UnifiedAd(this);
        }

        @Override
        public AdSlotType getAdSlotType() {
            return AdSlotType.UNIFIED;
        }

        @Override
        public UnifiedAdBuilder setAdCount(int adCount) {
            return (UnifiedAdBuilder)super.setAdCount(adCount);
        }

        @Override
        public UnifiedAdBuilder setExpressSizePixel(float expressWidth, float expressHeight) {
            return (UnifiedAdBuilder)super.setExpressSizePixel(expressWidth,expressHeight);
        }

        @Override
        public UnifiedAdBuilder setTimeoutMillion(long adTimeoutMillis) {
            return (UnifiedAdBuilder)super.setTimeoutMillion(adTimeoutMillis);
        }
    }

}
