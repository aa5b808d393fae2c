package com.chat.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具：把视图画成图、保存图片。
 */
public class ImageUtils {
    private static final ImageUtils instance = new ImageUtils();

    public static ImageUtils getInstance() {
        return instance;
    }

    public Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * toAlbum 时存进相册，回调相册里的 uri；否则存到缓存目录，回调文件路径。失败时回调 null。
     */
    public void saveBitmap(Context context, Bitmap bitmap, boolean toAlbum, ISave iSave) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        String result = null;
        try {
            if (toAlbum) {
                result = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
            } else {
                File file = new File(context.getCacheDir(), name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result = file.getAbsolutePath();
            }
        } catch (Exception e) {
            WKLogUtils.e("saveBitmap: " + e.getMessage());
        }
        iSave.onResult(result);
    }

    public interface ISave {
        void onResult(String path);
    }

    public interface IDownloadImgListener {
        void onResult(Bitmap bitmap);
    }
}
