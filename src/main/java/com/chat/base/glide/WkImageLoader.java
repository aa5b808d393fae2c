package com.chat.base.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * 同 ImageLoader 的显示方法。
 */
public class WkImageLoader {
    private static final WkImageLoader instance = new WkImageLoader();

    public static WkImageLoader getInstance() {
        return instance;
    }

    public void showImgAsBitmap(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().showImgAsBitmap(context, url, imageView);
    }

    public void showBlurImg(Context context, String url, ImageView imageView, int radius, int sampling) {
        ImageLoader.getInstance().showBlurImg(context, url, imageView, radius, sampling);
    }
}
