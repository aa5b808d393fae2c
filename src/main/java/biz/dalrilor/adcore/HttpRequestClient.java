/*
 * Adapts IBaseSimpleRequest to the HttpClient interface, forwarding GET and POST calls with their
 * callbacks. One request object, created with the true flag, serves all calls from this client.
 */
package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IBaseSimpleRequest;

public class HttpRequestClient implements HttpClient {
    private final IBaseSimpleRequest request;

    public HttpRequestClient(Context context) {
        request = new IBaseSimpleRequest(context, true);
    }

    @Override
    public void sendGet(String url, IBaseHttpResponseCallback callback) {
        this.request.requestWithGetMethod(url, callback);
    }

    @Override
    public void sendPost(String url, String json, IBaseHttpResponseCallback callback) {
        this.request.requestWithPostMethod(url, json, callback);
    }
}
