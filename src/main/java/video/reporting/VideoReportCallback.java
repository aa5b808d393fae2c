/*
 * Reporting hooks for video start, auto start, errors, pause, continue, break and finish, several
 * carrying a time value, plus getVideoUrl for the video's address.
 */
package video.reporting;

public interface VideoReportCallback {
    void reportVideoStart();

    void reportVideoStartError(int errorCode, int playTime);

    void reportVideoAutoStart();

    void reportVideoError(long currentTime, int type, int playTime);

    void reportVideoFinish();

    void reportVideoPause(long currentTime);

    void reportVideoContinue(long currentTime);

    void reportVideoBreak(long currentTime);

    String getVideoUrl();
}
