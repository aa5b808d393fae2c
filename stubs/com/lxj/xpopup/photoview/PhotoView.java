// Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview): the image view of the image viewer
// (shown fitted; no pinch zoom).
package com.lxj.xpopup.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
