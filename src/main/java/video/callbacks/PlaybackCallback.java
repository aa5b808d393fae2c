package video.callbacks;

/**
 * Implementers must define both onVideoResume overloads and both completion callbacks,
 * onAutoCompletion and onCompletion.
 */
public interface PlaybackCallback {
    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);//恢复暂停状态

    void onAutoCompletion();//视频播放结束

    void onCompletion(); //视频播放结束回调

    void onBackFullscreen(); //退出全屏

    void onVideoSizeChanged();//视频分辨率改变回调

    void onError(int what, int extra);

    void onSeekComplete()  ;//拖动进度条结束

    void onBufferingUpdate(int percent);//视频加载回调;  缓冲更新

    void onPrepared();  //视频预处理完毕回调

    void onInfo(int what, int extra);// 某种类型的信息,缓冲开始，缓冲结束

}
