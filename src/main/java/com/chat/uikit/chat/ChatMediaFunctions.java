package com.chat.uikit.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.base.glide.ChooseMimeType;
import com.chat.base.glide.ImageLoader;
import com.chat.base.glide.MediaFile;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.net.CloudUploadModel;
import com.chat.vallelia.video.camera.CameraActivity;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKVideoContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.Consumer;

import app.dispatch.ChatFunctionHandler;

/**
 * The chat module's functions of the input's function panel: pictures from the album and a photo or video taken
 * with the camera (CameraActivity). Each file goes to the server first (CloudUploadModel, into the chat's folder),
 * then its message is sent with the uploaded key.
 */
public final class ChatMediaFunctions {
    private static int requestCount;

    private ChatMediaFunctions() {
    }

    /** chat_function_album. */
    public static Object album(Object handler) {
        if (!(handler instanceof ChatFunctionHandler)) return null;
        return new EndpointEntity(android.R.drawable.ic_menu_gallery, "相册", () -> chooseImages((ChatFunctionHandler) handler));
    }

    /** chat_function_camera. */
    public static Object camera(Object handler) {
        if (!(handler instanceof ChatFunctionHandler)) return null;
        return new EndpointEntity(android.R.drawable.ic_menu_camera, "拍摄", () -> takeWithCamera((ChatFunctionHandler) handler));
    }

    static void chooseImages(ChatFunctionHandler handler) {
        ImageLoader.getInstance().chooseIMG(handler.getChatActivity(), 9, false, ChooseMimeType.img, false, new ImageLoader.ChooseCallback() {
            @Override
            public void onBack(List<MediaFile> files) {
                for (MediaFile file : files) sendImage(handler, file.path);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    static void takeWithCamera(ChatFunctionHandler handler) {
        AppCompatActivity activity = handler.getChatActivity();
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("chat_camera_" + requestCount++,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("path"))) return;
                    if ("video".equals(data.getStringExtra("mimeType"))) sendVideo(handler, data.getStringExtra("path"), data.getLongExtra("size", 0));
                    else sendImage(handler, data.getStringExtra("path"));
                });
        launcher[0].launch(new Intent(activity, CameraActivity.class));
    }

    static void sendImage(ChatFunctionHandler handler, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        upload(handler, path, key -> {
            WKImageContent content = new WKImageContent(path);
            content.url = key;
            content.width = bounds.outWidth;
            content.height = bounds.outHeight;
            handler.sendMessage(content);
        });
    }

    /** A video: its first frame is the cover; both go up, the cover first. */
    static void sendVideo(ChatFunctionHandler handler, String path, long size) {
        WKVideoContent content = new WKVideoContent();
        content.localPath = path;
        content.size = size;
        Bitmap frame = null;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            content.second = duration == null ? 0 : Long.parseLong(duration) / 1000;
            frame = retriever.getFrameAtTime();
        } catch (Exception ignored) {
            // No readable video track: the message goes without length or cover.
        }
        if (frame != null) {
            File cover = new File(handler.getChatActivity().getCacheDir(), new File(path).getName() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                content.coverLocalPath = cover.getAbsolutePath();
                content.width = frame.getWidth();
                content.height = frame.getHeight();
            } catch (Exception ignored) {
                content.coverLocalPath = null;
            }
        }
        Consumer<String> video = coverKey -> {
            content.cover = coverKey;
            upload(handler, path, key -> {
                content.url = key;
                handler.sendMessage(content);
            });
        };
        if (content.coverLocalPath == null) video.accept("");
        else upload(handler, content.coverLocalPath, video);
    }

    /** Uploads the file into the chat's folder (channel type / channel id); then gets the key, a failure shows. */
    static void upload(ChatFunctionHandler handler, String path, Consumer<String> then) {
        ChatActivity chat = (ChatActivity) handler.getChatActivity();
        CloudUploadModel.getInstance().cloudUpload(chat.getChannelId(), chat.getChannelType(), path, path, new CloudUploadModel.UploadCallback() {
            @Override
            public void onResult(String key, String error) {
                if (TextUtils.isEmpty(key)) WKToastUtils.getInstance().showToast(TextUtils.isEmpty(error) ? "上传失败" : error);
                else then.accept(key);
            }

            @Override
            public void onError() {
                WKToastUtils.getInstance().showToast("上传失败");
            }
        });
    }
}
