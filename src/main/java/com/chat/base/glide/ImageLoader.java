package com.chat.base.glide;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chat.base.act.WKCropImageActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.utils.WKLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载（Glide，服务端图片带登录 token）与从相册选图。
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private int requestCount;

    public static ImageLoader getInstance() {
        return instance;
    }

    /** Glide 的加载对象：http 地址在登录后带 token 头。 */
    public static Object getObject(String url) {
        String token = UserConfigManager.getInstance().getToken();
        if (url != null && url.startsWith("http") && !TextUtils.isEmpty(token)) {
            return new GlideUrl(url, new LazyHeaders.Builder().addHeader("token", token).build());
        }
        return url;
    }

    public void showImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getObject(url)).into(imageView);
    }

    public void showImgAsBitmap(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(getObject(url)).into(imageView);
    }

    /** 显示动图，显示出来后回调。 */
    public void showGif(Context context, String url, ImageView imageView, GifCallback callback) {
        Glide.with(context).asGif().load(getObject(url)).listener(new RequestListener<>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model,
                                           Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onReady();
                return false;
            }
        }).into(imageView);
    }

    /** 模糊显示：先按 1/sampling 缩小加载，再以 radius 模糊（Android 12 起）。 */
    public void showBlurImg(Context context, String url, ImageView imageView, int radius, int sampling) {
        Glide.with(context).load(getObject(url)).sizeMultiplier(1f / Math.max(1, sampling)).into(imageView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            imageView.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
        }
    }

    /**
     * 从相册选最多 maxCount 个 mimeType 的文件，复制到缓存目录后回调（compress 时压成 JPEG）。
     * isCrop 且只选了一张时先裁剪。什么都没选时回调 onCancel。
     */
    public void chooseIMG(Activity activity, int maxCount, boolean isCrop, ChooseMimeType mimeType, boolean compress, ChooseCallback callback) {
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("wk_choose_img_" + requestCount++,
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    launcher[0].unregister();
                    List<MediaFile> files = new ArrayList<>();
                    for (Uri uri : uris) {
                        if (files.size() == maxCount) break;
                        String path = copyToCache(activity, uri, compress);
                        if (path != null) files.add(new MediaFile(path));
                    }
                    if (files.isEmpty()) callback.onCancel();
                    else if (isCrop && files.size() == 1) crop(activity, files.get(0).path, callback);
                    else callback.onBack(files);
                });
        launcher[0].launch(mimeType.mimeType);
    }

    private void crop(Activity activity, String path, ChooseCallback callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("wk_crop_img_" + requestCount++,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    String cropped = result.getData() == null ? null : result.getData().getStringExtra("path");
                    if (result.getResultCode() != Activity.RESULT_OK || cropped == null) callback.onCancel();
                    else {
                        List<MediaFile> files = new ArrayList<>();
                        files.add(new MediaFile(cropped));
                        callback.onBack(files);
                    }
                });
        launcher[0].launch(new Intent(activity, WKCropImageActivity.class).putExtra("path", path));
    }

    private static String copyToCache(Context context, Uri uri, boolean compress) {
        ContentResolver resolver = context.getContentResolver();
        String ext = compress ? "jpg" : MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(context.getCacheDir(), "choose_" + System.nanoTime() + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (compress) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return null;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } else {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            WKLogUtils.e("chooseIMG: " + e.getMessage());
            return null;
        }
    }

    public interface GifCallback {
        void onReady();
    }

    public interface BitmapCallback {
        void onBack(Bitmap bitmap, String path);
    }

    public interface ChooseCallback {
        void onBack(List<MediaFile> files);

        void onCancel();
    }
}
