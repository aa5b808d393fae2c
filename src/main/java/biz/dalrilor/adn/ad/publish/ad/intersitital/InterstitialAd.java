/*
 * Holds an interstitial ad slot whose builder adds no settings of its own and carries only the
 * shared media and timeout options. Its overrides narrow the return types so chained calls stay
 * typed as InterstitialAdBuilder. Unlike the banner, native and splash builders, it does not
 * override setExpressSizePixel, so that call returns the base builder type.
 */
package biz.dalrilor.adn.ad.publish.ad.intersitital;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;

public final class InterstitialAd extends AdSlot {

    private InterstitialAd(InterstitialAdBuilder interstitialAdBuilder) {
        super(interstitialAdBuilder);
    }

    public static class InterstitialAdBuilder extends AdSlotBuilder<InterstitialAd> {

        @Override
        public InterstitialAd build(AdSlotBuilder<InterstitialAd> adSlotBuilder) {
            // The argument is not read, and the slot is built from this builder's state.
            return new InterstitialAd(this);
        }

        @Override
        public AdSlotType getAdSlotType() {
            return AdSlotType.INTERSTITIAL;
        }

        @Override
        public InterstitialAdBuilder mediaAutoPlayCondition(AutoPlayCondition condition) {
            return (InterstitialAdBuilder) super.mediaAutoPlayCondition(condition);
        }

        @Override
        public InterstitialAdBuilder mediaWithCtrlUi(boolean isShow) {
            return (InterstitialAdBuilder) super.mediaWithCtrlUi(isShow);
        }

        @Override
        public InterstitialAdBuilder mediaPlayLoop(boolean loopPlay) {
            return (InterstitialAdBuilder) super.mediaPlayLoop(loopPlay);
        }

        @Override
        public InterstitialAdBuilder mediaPlaySilent(boolean silentPlay) {
            return (InterstitialAdBuilder) super.mediaPlaySilent(silentPlay);
        }


        @Override
        public InterstitialAdBuilder setTimeoutMillion(long adTimeoutMillis) {
            return (InterstitialAdBuilder) super.setTimeoutMillion(adTimeoutMillis);
        }
    }
}
