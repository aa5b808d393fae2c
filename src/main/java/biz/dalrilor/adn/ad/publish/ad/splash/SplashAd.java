/*
 * Holds a splash ad slot set up through a nested builder that offers the shared media,
 * express-size and timeout settings. Each override forwards to the superclass setter and narrows
 * the return type, so chained calls remain typed as SplashAdBuilder. Build then creates the slot
 * from this builder, and the slot adds no fields of its own.
 */
package biz.dalrilor.adn.ad.publish.ad.splash;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;

public final class SplashAd extends AdSlot {

    private SplashAd(SplashAdBuilder splashAdBuilder) {
        super(splashAdBuilder);
    }

    public static class SplashAdBuilder extends AdSlotBuilder<SplashAd> {

        @Override
        public SplashAd build(AdSlotBuilder<SplashAd> adSlotBuilder) {
            // The argument is not read, and the slot is built from this builder.
            return new SplashAd(this);
        }

        @Override
        public AdSlotType getAdSlotType() {
            return AdSlotType.SPLASH;
        }

        @Override
        public SplashAdBuilder mediaAutoPlayCondition(AutoPlayCondition condition) {
            return (SplashAdBuilder) super.mediaAutoPlayCondition(condition);
        }

        @Override
        public SplashAdBuilder mediaWithCtrlUi(boolean isShow) {
            return (SplashAdBuilder) super.mediaWithCtrlUi(isShow);
        }

        @Override
        public SplashAdBuilder mediaPlayLoop(boolean loopPlay) {
            return (SplashAdBuilder) super.mediaPlayLoop(loopPlay);
        }

        @Override
        public SplashAdBuilder mediaPlaySilent(boolean silentPlay) {
            return (SplashAdBuilder) super.mediaPlaySilent(silentPlay);
        }


        @Override
        public SplashAdBuilder setExpressSizePixel(float expressWidth, float expressHeight) {
            // The cast succeeds only if the superclass setter returns this same builder.
            return ( SplashAdBuilder)super.setExpressSizePixel(expressWidth,expressHeight);
        }

        @Override
        public SplashAdBuilder setTimeoutMillion(long adTimeoutMillis) {
            return (SplashAdBuilder) super.setTimeoutMillion(adTimeoutMillis);
        }

    }
}
