/*
 * Defines the video ad slot, which is built only through VideoAdBuilder; the builder tags the slot
 * as AdSlotType.VIDEO and hands itself to the private constructor.
 */
package biz.dalrilor.adn.ad.publish.ad.video;

import biz.dalrilor.adcore.AdSlot;
import biz.dalrilor.adcore.AdSlotType;

public final class VideoAd extends AdSlot {
    /**
     * Private, so a VideoAd can come only from VideoAdBuilder.create.
     */
    private VideoAd(Builder<VideoAd> builder) {
        super(builder);
    }


    public static class VideoAdBuilder extends Builder<VideoAd> {

        @Override
        public AdSlotType getAdType() {
            return AdSlotType.VIDEO;
        }

        @Override
        public VideoAd create(Builder<VideoAd> builder) {
            return new VideoAd(this);
        }

        @Override
        public VideoAdBuilder setTimeoutMillion(long timeoutMillion) {
            // Narrows the return type so chained setter calls keep the VideoAdBuilder type.
            return (VideoAdBuilder) super.setTimeoutMillion(timeoutMillion);
        }
    }
}
