/*
 * Single-method listener receiving the current play state as an int.
 */
package video.callbacks;

public interface StateChangeListener {
    public void onStateChanged(int currentPlayState);
}
