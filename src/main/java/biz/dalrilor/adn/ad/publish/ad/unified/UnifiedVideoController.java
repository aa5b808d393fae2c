/*
 * Lets the app switch an ad video's sound and play or pause the video.
 */
package biz.dalrilor.adn.ad.publish.ad.unified;

public interface UnifiedVideoController {

    //静音播放
    void setVideoSound(boolean sound);

    //播放视频
    void playVideo();

    //暂停视频
    void pauseVideo();

}
