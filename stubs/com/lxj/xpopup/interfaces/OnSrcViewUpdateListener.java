// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces): asked for the
// thumbnail view that matches the image now shown in the viewer.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
