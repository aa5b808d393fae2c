/*
 * Single-method callback that receives a Bitmap through getBitmap.
 */
package video.callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void getBitmap(Bitmap bitmap);
}
