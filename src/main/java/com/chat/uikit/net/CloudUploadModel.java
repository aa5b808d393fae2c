/*
 * Uploads a local file to cloud storage in two steps. It first asks the server, through
 * CloudUploadService, for an upload target and token for an object path. It then sends the file
 * either to Qiniu through its SDK or to a RustFS S3-compatible endpoint with a plain HTTP PUT,
 * chosen by the returned oss_type. Progress and outcome go both to WKProgressManager, keyed by a
 * caller-supplied tag, and to an UploadCallback. One shared instance is reached through
 * getInstance.
 */
package com.chat.uikit.net;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ud.WKProgressManager;
import com.chat.base.utils.WKFileUtils;
import com.chat.base.utils.WKLogUtils;
import com.jy.my.upload.UploadManagerProvider;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CloudUploadModel extends WKBaseModel {

    /**
     * Private so that the holder class below creates the only instance.
     */
    private CloudUploadModel() {
    }

    private static boolean qiniuEnabledDefault() {
        return false;
    }

    /**
     * Returns false in every case, because qiniuEnabledDefault returns a constant. uploadToQiniu
     * also uses this value as its cancellation check.
     */
    public static boolean isQiniuEnabled() {
        return qiniuEnabledDefault();
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first touched, and the JVM's
     * class initialization makes that happen once even with concurrent callers.
     */
    public static CloudUploadModel getInstance() {
        return InstanceHolder.upload;
    }

    /**
     * onResult carries the remote key or path with a null error on success. It carries a null path
     * and a message when the token request fails or the file name can't be read. onError is called
     * without details when the transfer itself fails.
     */
    public interface UploadCallback {
        void onResult(String filePath, String error);

        void onError();
    }

    // 云文件上传
    public void cloudUpload(String filePath, String path, String c, UploadCallback uploadBack) {
        // The caller's path and type c go straight to the token request. On success, filePath
        // becomes the file to read and path is reused as the progress tag.
        request(createService(CloudUploadService.class).getUploadFileToken(path, c), new ApiCallback<OssTokenResponse>() {
            @Override
            public void onSuccess(OssTokenResponse result) {
                upload(filePath, path, result.path, result.token, result.oss_type, uploadBack);
            }

            @Override
            public void onFail(int code, String msg) {
                uploadBack.onResult(null, msg);
            }
        });
    }

    public void cloudUpload(String type, byte modelType, String fileId, Object tag, UploadCallback uploadBack) {
        File file = new File(fileId);
        String fileName;
        String ex;
        try {
            fileName = file.getName();
            if (fileName.contains(".")) {
                // The extension keeps its dot and starts at the last one, so "a.tar.gz" gives
                // ".gz". A name without a dot gives an empty extension.
                ex = fileName.substring(fileName.lastIndexOf("."));
            } else {
                ex = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadBack.onResult(null, "获取文件失败!");
            return;
        }
        // An empty name, for example from new File(""), is reported with the same failure message
        // as an exception.
        if (TextUtils.isEmpty(fileName)) {
            uploadBack.onResult(null, "获取文件失败!");
            return;
        }
        String name = UUID.randomUUID().toString() + ex;
        // The byte is printed as a decimal number, so modelType 2, type "image" and a ".jpg" file
        // give "/2/image/<uuid>.jpg". The random UUID keeps repeated uploads of the same file from
        // sharing a key.
        String path = "/" + modelType + "/" + type + "/" + name;
        WKLogUtils.d("trace ---cloudUpload " + path);
        // The token type is fixed to "chat". The upload then uses the server's result.path, not
        // the locally built path.
        request(createService(CloudUploadService.class).getUploadFileToken(path, "chat"), new ApiCallback<OssTokenResponse>() {
            @Override
            public void onSuccess(OssTokenResponse result) {
                upload(fileId, tag, result.path, result.token, result.oss_type, uploadBack);
            }

            @Override
            public void onFail(int code, String msg) {
                uploadBack.onResult(null, msg);
            }
        });
    }



    /**
     * Any ossType other than "rustfs", including null, goes to Qiniu. For RustFS the token is used
     * as the full upload URL.
     */
    public void upload(String fileId, Object tag, String path, String token, String ossType, UploadCallback uploadBack) {
        File file = new File(fileId);

        if ("rustfs".equals(ossType)) {
            // RustFS: S3 兼容 PUT，使用 OkHttpClient
            uploadToRustFS(file, tag, path, token, uploadBack);
        } else {
            // 七牛: 走 SDK
            uploadToQiniu(file, tag, path, token, uploadBack);
        }
    }

    private void uploadToQiniu(File file, Object tag, String path, String token, UploadCallback uploadBack) {
        UploadOptions uploadOptions = new UploadOptions(
                null,
                null,
                true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // Qiniu reports progress as a fraction from 0 to 1. The int cast
                        // truncates, so 0.457 becomes 45.
                        WKProgressManager.Companion.getInstance().seekProgress(tag, (int) (percent * 100));
                    }
                },
                // cancellation signal: the upload is never cancelled
                () -> isQiniuEnabled()
        );

        // The absolute path identifies the file to WKProgressManager on both success and failure.
        String fileId = file.getAbsolutePath();
        UploadManagerProvider.getInstance().getManager().put(file, path, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the progress manager is told before the callback. On failure
                        // it is told after.
                        if (info != null && info.isOK()) {
                            WKProgressManager.Companion.getInstance().onSuccess(tag, fileId);
                            uploadBack.onResult(key, null);
                        } else {
                            WKLogUtils.d("trace  Manager().put  onError url:" + info.toString());
                            uploadBack.onError();
                            WKProgressManager.Companion.getInstance().onFail(tag, fileId);
                        }
                    }
                }, uploadOptions
        );
    }

    /**
     * RustFS 直传：S3 兼容 PUT 请求，使用 OkHttpClient
     */
    private void uploadToRustFS(File file, Object tag, String path, String uploadUrl, UploadCallback uploadBack) {
        String fileId = file.getAbsolutePath();
        // execute() blocks, so the PUT runs on a new thread. Both callbacks are therefore invoked
        // on that thread.
        new Thread(() -> {
            try {
                String contentType = WKFileUtils.getInstance().getMIMEType(fileId);
                // Falls back to a generic binary type when the MIME type is unknown or only a
                // wildcard.
                if (TextUtils.isEmpty(contentType) || "*/*".equals(contentType)) {
                    contentType = "application/octet-stream";
                }
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse(contentType),
                        file
                );

                Request request = new Request.Builder()
                        .url(uploadUrl)
                        .put(requestBody)
                        .build();

                OkHttpClient client = new OkHttpClient();
                Response response = client.newCall(request).execute();
                // Closing frees the connection, and the status code stays readable afterwards.
                response.close();

                if (response.isSuccessful()) {
                    // This route sends no intermediate progress, only the final success or
                    // failure, and it reports the server-given path rather than a key from the
                    // response.
                    WKProgressManager.Companion.getInstance().onSuccess(tag, fileId);
                    uploadBack.onResult(path, null);
                } else {
                    WKLogUtils.d("trace RustFS upload failed: " + response.code());
                    uploadBack.onError();
                    WKProgressManager.Companion.getInstance().onFail(tag, fileId);
                }
            } catch (Exception e) {
                // Any exception, such as an I/O failure, is reported the same way as a non-2xx
                // status.
                WKLogUtils.d("trace RustFS upload error: " + e.getMessage());
                uploadBack.onError();
                WKProgressManager.Companion.getInstance().onFail(tag, fileId);
            }
        }).start();
    }

    public static class InstanceHolder {
        static final CloudUploadModel upload = new CloudUploadModel();

        private InstanceHolder() {
        }
    }
}
