/*
 * Loads and shows video ads by delegating to the generic AdLoader, with the slot type fixed to
 * VIDEO and the listener type fixed to VideoAdListener. loadAd and showAd are thin public wrappers
 * over the base load and show.
 */
package biz.dalrilor.adn.ad.publish.ad.video;

import android.content.Context;

import biz.dalrilor.adcore.AdLoader;
import biz.dalrilor.adcore.AdSlotType;

public final class VideoAdLoader extends AdLoader<VideoAd, VideoAdListener> {
    public VideoAdLoader(Context context, VideoAd adSlot) {
        super(context, adSlot);
    }

    @Override
    public AdSlotType getType() {
        return AdSlotType.VIDEO;
    }

    @Override
    public String getRequestSessionID() {
        return super.getRequestSessionID();
    }

    /**
     * 拉取广告
     */
    public void loadAd(VideoAdListener videoAdListener) {
        super.load(videoAdListener);
    }

    public void showAd(Context context) {
        super.show(context);
    }
}
