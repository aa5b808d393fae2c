// Stand-in for the Qiniu Android SDK's UploadManager: a form upload of the whole file to the zone's upload host
// (POST ?token=&key=, the body the file in Base64), on a worker thread; progress, cancellation and the
// completion handler on the main thread, as the SDK does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public final class UploadManager {

    private final Configuration config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                main.post(() -> handler.complete(key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null));
                return;
            }
            ResponseInfo info;
            JSONObject response = null;
            try {
                String host = config.zone.upHost();
                if (host == null) throw new IllegalStateException("no upload host");
                HttpURLConnection connection = (HttpURLConnection) new URL(host + "?token=" + URLEncoder.encode(token, "UTF-8")
                        + "&key=" + URLEncoder.encode(key, "UTF-8")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(Base64.getEncoder().encode(Files.readAllBytes(file.toPath())));
                }
                int code = connection.getResponseCode();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (code == 200) response = new JSONObject(body);
                    info = new ResponseInfo(code, code == 200 ? null : body);
                }
            } catch (Exception e) {
                info = new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e));
            }
            ResponseInfo done = info;
            JSONObject json = response;
            main.post(() -> {
                if (done.isOK() && options != null && options.progressHandler != null) options.progressHandler.progress(key, 1.0);
                handler.complete(key, done, json);
            });
        }).start();
    }
}
