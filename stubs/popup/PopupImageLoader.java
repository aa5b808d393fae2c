// Stand-in for XPopup's image loader interface of the image viewer (XPopupImageLoader, under the
// short package name the app's code uses): loads one image into the viewer's PhotoView.
package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface PopupImageLoader {
    /** Returns the view that shows image, or null when it was put into photoView. */
    View loadImage(int position, Object image, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar progressBar);

    void loadSnapshot(Object image, PhotoView photoView, ImageView srcView);

    File getImageFile(Context context, Object image);
}
