/*
 * Callback receiving position, total length, progress and summed progress as longs.
 */
package video.callbacks;

public interface ProgressListener {
    void onProgress(long currentPosition, long totalLength, long progress, long sumProgress);

}
