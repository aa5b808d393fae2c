/*
 * Process-wide holder for sticker state and rendering helpers. init builds a drawable cache, seeds
 * the custom-sticker list with a placeholder, registers the "sticker_category_load" and
 * "sticker_custom_load" endpoints and fires both; their StickerService callbacks store the results
 * and announce them through further endpoints. The bindLottie methods choose how to draw a sticker
 * from its URL: still images and GIFs go through ImageLoader, anything else is downloaded on a
 * worker thread, unpacked under AppConfig.stickerDownloadFileDir and played as an RLottieDrawable
 * on the UI thread. Path helpers reject any cache file outside that directory.
 */
package com.chat.uikit.chat.sticker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.bumptech.glide.Glide;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.glide.ImageLoader;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.WKFileUtils;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.chat.sticker.service.StickerService;
import com.chat.uikit.chat.sticker.views.StickerPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import util.PathUtils;
import org.jetbrains.annotations.NotNull;
import org.telegram.ui.Components.RLottieDrawable;
import org.telegram.ui.Components.RLottieImageView;

import popup.PopupImageLoader;

public class StickerManager {
    /**
     * Lazy holder: the JVM creates the single StickerManager the first time getInstance reads this
     * class, without explicit locking.
     */
    public static class InstanceHolder {
        static final StickerManager manager = new StickerManager();

        private InstanceHolder() {}
    }
    private final int CACHE_MAX_SIZE = 1024;
    /**
     * Created in init; when an entry is evicted or replaced by a different drawable, the old
     * drawable is recycled, while replacing an entry with the same instance leaves it alive.
     */
    private LruCache<String, RLottieDrawable> drawableCache;
    /**
     * Handed out by reference; init and each successful reload put a StickerItem(0) placeholder at
     * index 0 ahead of the user's custom stickers. Null before init and after clear.
     */
    private ArrayList<StickerItem> customRef;
    /**
     * Category list from the last successful load, replaced as a whole rather than updated in
     * place; null until then and after clear.
     */
    private ArrayList<StickerCategory> titleList;

    public static StickerManager getInstance() {
        return InstanceHolder.manager;
    }

    public ArrayList<StickerCategory> getTitleListRef() {
        return titleList;
    }

    public ArrayList<StickerItem> getCustomRef() {
        return customRef;
    }

    private StickerManager() {

    }

    /** At logout: the lists are the user's, so the next user's load anew (ChatActivity inits again). */
    public void clear() {
        customRef = null;
        titleList = null;
    }
    /**
     * Registers the two load endpoints before invoking them, so both requests start here; other
     * code can call them again later to refresh.
     */
    public void init() {
        drawableCache = new LruCache<String, RLottieDrawable>(CACHE_MAX_SIZE){
            @Override
            public void entryRemoved(boolean evicted, @NotNull String key, @NotNull RLottieDrawable oldValue, RLottieDrawable newValue) {
                if (oldValue != newValue)
                    oldValue.recycle();

            }
        };
        customRef = new ArrayList<>();
        customRef.add(0, new StickerItem(0));
        EndpointManager.getInstance().setMethod("sticker_category_load", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                StickerService.getInstance().getCategoryList(new StickerService.CategoryListCallback() {
                    @Override
                    public void onResult(int code, String msg, List<StickerCategory> list) {
                        if (code == 200 && list != null) {
                            titleList = (ArrayList<StickerCategory>) list;
                            EndpointManager.getInstance().invoke("sticker_category_updated", null);
                        } else
                            ErrorLogger.log("获取表情类别列表失败 ", msg);
                    }
                });
                return null;
            }
        });

        EndpointManager.getInstance().setMethod("sticker_custom_load", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                StickerService.getInstance().getCustomStickers(new StickerService.CustomStickerCallback() {
                    @Override
                    public void onResult(int code, String msg, ArrayList<StickerItem> list) {
                        if (code == 200 && list != null) {
                            // Skipped when clear has set the list to null, so a late response
                            // neither refills it nor fires the update events.
                            if (getCustomRef() != null) {
                                getCustomRef().clear();
                                // The list is refilled in place so every holder of the reference
                                // sees the change; the placeholder goes back first so real
                                // stickers start at index 1.
                                getCustomRef().add(0, new StickerItem(0));
                                getCustomRef().addAll(list);
                                EndpointManager.getInstance().invoke("sticker_custom_update", null);
                                EndpointManager.getInstance().invoke("sticker_custom_manager_update", null);
                            }
                        } else {
                            ErrorLogger.log("获取自定义失败", msg);
                        }
                    }
                });
                return null;
            }
        });
        EndpointManager.getInstance().invoke("sticker_category_load", null);
        EndpointManager.getInstance().invoke("sticker_custom_load", null);
    }
    public void bindLottie(Context context, RLottieImageView rLottieImageView, String category, String sticker, int width) {
        bindLottie(context, rLottieImageView, category, sticker, width, true);
    }
    public void bindLottie(Context context, RLottieImageView rLottieImageView, String category, String sticker, int width, boolean playOnceTime) {

        String URL = ImageUrlConfig.getStickerShowUrl(sticker);
        // The type is chosen by substring, checked in order: a URL containing "png", "jpg" or
        // "jpeg" anywhere is loaded as a bitmap even if it also contains "gif"; ".../a.gif"
        // reaches the GIF branch and ".../a.json" falls through to the Lottie download.
        if (URL.contains("png") || URL.contains("jpg") || URL.contains("jpeg")) {
            ImageLoader.getInstance().showImgAsBitmap(context, URL, rLottieImageView);
        } else if(URL.contains("gif")){
            ImageLoader.getInstance().showGif(context, ImageUrlConfig.getShowUrl(URL), rLottieImageView, () -> {});
        } else {
            // Download and unpack the Lottie file off the main thread
            new Thread(() -> downloadLottieFile(URL, context, category, sticker, width, rLottieImageView, playOnceTime)).start();
        }
    }

    /**
     * Builds the animation from a bundled resource at width × width and starts it straight away.
     */
    public void bindLottie(Context context, RLottieImageView rLottieImageView, int resId, String mColorKey, int width) {
        RLottieDrawable rLottieDrawable = new RLottieDrawable(context, resId, mColorKey, width, width);
        rLottieImageView.setAnimation(rLottieDrawable);
        rLottieImageView.playAnimation();
    }
    public void bindLottieAsBitmap(Context context, RLottieImageView rLottieImageView, int resId, String mColorKey, int width) {
        RLottieDrawable rLottieDrawable = new RLottieDrawable(context, resId, mColorKey, width, width);
        rLottieImageView.setImageDrawable(rLottieDrawable);
        rLottieImageView.setAutoRepeat(false);
    }
    public void bindLottieAsBitmap(Context context, RLottieImageView rLottieImageView, String sticker) {
        String url = ImageUrlConfig.getStickerShowUrl(sticker);
        ImageLoader.getInstance().showImgAsBitmap(context, url, rLottieImageView);
    }


    /**
     * Maps a sticker path to a file in its category folder using only the file-name part of path,
     * throwing IllegalArgumentException if that lands outside the sticker directory; nothing is
     * created on disk.
     */
    public File getCachedStickerFile(String category, String path) {
        String cacheFile = PathUtils.concat(AppConfig.stickerDownloadFileDir, "/", category, "/", WKFileUtils.getInstance().getName(path));
        File file = new File(cacheFile);
        checkInStickerDir(file, false);
        return file;
    }

    /**
     * Compares canonical paths, so ".." segments are resolved first, and the prefix ends in a
     * separator: with base "/s", "/s/cat/a.json" passes, "/sx/a.json" fails, and "/s/../x"
     * resolves to "/x" and fails. allowBase also accepts the base directory itself. An IOException
     * is rethrown as IllegalArgumentException.
     */
    private static void checkInStickerDir(File file, boolean allowBase) {
        try {
            String base = new File(AppConfig.stickerDownloadFileDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!(target.startsWith(prefix) || (allowBase && target.equals(base))))
                throw new IllegalArgumentException("Invalid sticker path: " + file.getPath());
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Both checks run before the category folder is created, so nothing is made outside the
     * sticker directory; only the path string is returned.
     */
    public String  getStickerDownloadPath(String category, String path) {

        File file = new File(AppConfig.stickerDownloadFileDir, category);
        String downloadPath = PathUtils.concat(AppConfig.stickerDownloadFileDir, "/", category, "/", WKFileUtils.getInstance().getName(path));
        checkInStickerDir(file, true);
        checkInStickerDir(new File(downloadPath), false);
        if (!file.exists()) WKFileUtils.getInstance().createFileDir(file);
        return downloadPath;
    }


    /**
     * Runs on a worker thread, where future.get() blocks until Glide has the file. An unpacked
     * result already at the download path is reused; otherwise the archive goes to
     * uncompressSticker2, whose returned path is used, and null means nothing is shown. Any
     * exception, including a path rejected by checkInStickerDir, is printed and swallowed, leaving
     * the view as it was.
     */
    private void downloadLottieFile(String URL, Context mContext, String category, String path, int mSize, RLottieImageView mLottieView, boolean playOnceTime) {
        try {
            Object object = ImageLoader.getObject(URL);
            Future<File> future = Glide.with(mContext).asFile().load(object).submit();
            File file = future.get();
            if (file.exists()) {
                String key = getStickerDownloadPath(category, path);
                File cache = new File(key);
                String json = key;
                if (!cache.exists())
                    json = WKFileUtils.getInstance().uncompressSticker2(file, key);
                if (json != null) {
                    RLottieDrawable rLottieDrawable = new RLottieDrawable(new File(json), mSize, mSize, true, false);
                    // Views may only be touched on the main thread, so the drawable is attached
                    // there.
                    AndroidUtilities.runOnUIThread(() -> setupLottieView(mLottieView, rLottieDrawable, playOnceTime));
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Attaches the drawable and starts playback only when playeOnceTime is true; the flag also
     * picks the auto-repeat value, 1 or 0.
     */
    private static void setupLottieView(RLottieImageView rLottieImageView, RLottieDrawable rLottieDrawable, boolean playeOnceTime) {
        rLottieImageView.setAnimation(rLottieDrawable);
        if (playeOnceTime) {
            rLottieDrawable.setAutoRepeat(1);
            rLottieImageView.playAnimation();
        } else {
            rLottieDrawable.setAutoRepeat(0);
        }
    }
    /**
     * Every element of list must be a StickerItem, since the loader casts each one. Pages are
     * drawn as static bitmaps from the sticker path, while getImageFile points at the cached file
     * for the same item. Saving is turned off, and the popup is returned after show so the caller
     * keeps a handle on it.
     */
    public BasePopupView showCustomStickerPopup(Context context, int position, List<Object> list, ImageView imageView) {
        CustomStickerViewerPopup viewerPopup = new CustomStickerViewerPopup(context);
        viewerPopup.setSrcView(imageView, position);
        viewerPopup.setImageUrls(list);
        viewerPopup.setXPopupImageLoader(new PopupImageLoader() {
            @Override
            public void loadSnapshot(@NonNull Object o, @NonNull PhotoView photoView, @Nullable ImageView imageView) {

            }

            @Override
            public File getImageFile(@NonNull Context context, @NonNull Object o) {
                StickerItem path = (StickerItem) o;
                return StickerManager.this.getCachedStickerFile(path.category, path.path);
            }

            @Override
            public View loadImage(int i, @NonNull Object o, @NonNull ImageViewerPopupView imageViewerPopupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar) {
                RLottieImageView rLottieImageView = new RLottieImageView(context);
                StickerItem path = (StickerItem) o;
                StickerManager.this.bindLottieAsBitmap(context, rLottieImageView, path.path);
                return rLottieImageView;
            }
        });
        viewerPopup.isShowIndicator(true);
        viewerPopup.isShowPlaceholder(true);
        viewerPopup.isShowSaveButton(false);
        new XPopup.Builder(context).asCustom(viewerPopup).show();
        return viewerPopup;
    }
    public void stickerMessageClick(Activity context, String category) {
        // Stickers from the "emoji" category open no popup; any other category opens a
        // StickerPopupView for it.
        if ("emoji".equals(category)) {
            return;
        }
        StickerPopupView view = new StickerPopupView(context, category);
        new XPopup.Builder(context).asCustom(view).show();
    }
}
