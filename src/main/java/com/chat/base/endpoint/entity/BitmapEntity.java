package com.chat.base.endpoint.entity;

import android.graphics.Bitmap;

public class BitmapEntity {
    public interface BackListener {
        void onBack(Bitmap bitmap, String uid);
    }
}
