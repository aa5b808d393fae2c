package com.chat.uikit.chat;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.base.utils.WKFileUtils;
import com.chat.uikit.databinding.ActPreviewNewImgLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKImageContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An image of a chat full screen (extras path, channelId, channelType): the title counts it among the chat's
 * images; a long press saves it.
 */
public class PreviewNewImgActivity extends WKBaseActivity<ActPreviewNewImgLayoutBinding> {
    String path;
    Bitmap bitmap;
    final List<String> images = new ArrayList<>();
    private TextView titleTv;

    @Override
    protected ActPreviewNewImgLayoutBinding getViewBinding() {
        return ActPreviewNewImgLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        this.titleTv = titleTv;
        titleTv.setText("图片");
    }

    @Override
    protected void initView() {
        path = getIntent().getStringExtra("path");
        PreviewImgCallback callback = new PreviewImgCallback(this);
        // The image (a file, or the server's address of it) is loaded off the main thread and shown when ready.
        new Thread(() -> {
            Bitmap decoded = null;
            try {
                if (!TextUtils.isEmpty(path)) decoded = Glide.with(getApplicationContext()).asBitmap().load(ImageLoader.getObject(path)).submit().get();
            } catch (Exception ignored) {
            }
            Bitmap loaded = decoded;
            new Handler(Looper.getMainLooper()).post(() -> callback.onBack(loaded, path));
        }).start();
        wkVBinding.imageView.setOnLongClickListener(v -> {
            save(this);
            return true;
        });
    }

    @Override
    protected void initData() {
        String channelId = getIntent().getStringExtra("channelId");
        if (channelId == null) return;
        List<String> list = new ArrayList<>();
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getHistoryMessages(channelId, getIntent().getByteExtra("channelType", WKChannelType.PERSONAL), 0, 1000)) {
            if (msg.baseContentMsgModel instanceof WKImageContent) list.add(com.chat.uikit.chat.provider.WKImageProvider.pathOf((WKImageContent) msg.baseContentMsgModel));
        }
        new PreviewImgCallback(this).onResult(list);
    }

    /** The image is decoded: it shows (a file that is no image shows nothing). */
    public static void q(PreviewNewImgActivity a, Bitmap bitmap, String path) {
        a.bitmap = bitmap;
        if (bitmap != null) a.wkVBinding.imageView.setImageBitmap(bitmap);
    }

    /** The chat's images: the title says which of them this is. */
    public static void r(PreviewNewImgActivity a, List list) {
        a.images.clear();
        for (Object o : list) a.images.add(String.valueOf(o));
        int index = a.images.indexOf(a.path);
        if (index >= 0 && a.titleTv != null) a.titleTv.setText((index + 1) + "/" + a.images.size());
    }

    /** Saves the image under the app's image folder. */
    static void save(PreviewNewImgActivity a) {
        if (a.bitmap == null) return;
        String dir = AppConfig.voiceDir.replace("voice", "images");
        WKFileUtils.getInstance().createFileDir(dir);
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            a.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            a.showToast("已保存");
        } catch (IOException e) {
            a.showToast("保存失败");
        }
    }
}
