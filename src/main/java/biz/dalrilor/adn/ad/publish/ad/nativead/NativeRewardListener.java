/*
 * Extends the click listener with a reward event alongside onAdClicked.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

public interface NativeRewardListener extends NativeInteractiveListener{


    void onReward();

    @Override
    void onAdClicked();

}
