package com.chat.uikit.chat;

import android.graphics.Bitmap;

import com.chat.base.endpoint.entity.EndpointEntityCallbacks;
import com.chat.base.glide.ImageLoader;

import java.util.List;

/**
 * Serves as both bitmap-load callback and list callback for PreviewNewImgActivity; each callback
 * always forwards to its own handler, with no kind.
 */
public final class PreviewImgCallback implements ImageLoader.BitmapCallback, EndpointEntityCallbacks.ListCallback {
    public final PreviewNewImgActivity activity;

    public PreviewImgCallback(PreviewNewImgActivity activity) {
        this.activity = activity;
    }

    @Override // com.chat.base.glide.ImageLoader.BitmapCallback
    public void onBack(Bitmap bitmap, String str) {
        PreviewNewImgActivity.q(this.activity, bitmap, str);
    }

    @Override // com.chat.base.endpoint.entity.EndpointEntityCallbacks.ListCallback
    public void onResult(List list) {
        PreviewNewImgActivity.r(this.activity, list);
    }
}
