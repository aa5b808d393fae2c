/*
 * Receives the video playback stages of an ad: prepared, playing, completed or failed.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

public interface NativeVideoPlayListener {

    void onVideoPrepared();


    void onVideoPlay();


    void onVideoPlayCompleted();


    void onVideoPlayFailed();
}
