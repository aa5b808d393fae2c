// Stand-in for the ad SDKs' base library (xyz.calretra.common) plain HTTP request: HttpURLConnection on
// a worker thread, the answer handed to the callback on the main thread.
package xyz.calretra.common.v2.conn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IBaseSimpleRequest {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public IBaseSimpleRequest(Context context, boolean isTest) {
    }

    public void requestWithGetMethod(String url, IBaseHttpResponseCallback callback) {
        IO.execute(() -> send("GET", url, null, callback));
    }

    public void requestWithPostMethod(String url, String json, IBaseHttpResponseCallback callback) {
        IO.execute(() -> send("POST", url, json, callback));
    }

    private void send(String method, String url, String json, IBaseHttpResponseCallback callback) {
        int code;
        String body;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            if (json != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            conn.disconnect();
        } catch (Exception e) {
            code = -1;
            body = String.valueOf(e.getMessage());
        }
        final int status = code;
        final String text = body;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status >= 200 && status < 300) {
                callback.onSuccess(text);
            } else {
                callback.onFailed(status, text);
            }
        });
    }
}
