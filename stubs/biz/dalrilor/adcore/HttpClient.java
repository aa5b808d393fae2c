// Stand-in for the ASNP ad SDK's internal HTTP client contract.
package biz.dalrilor.adcore;

import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;

public interface HttpClient {
    void sendGet(String url, IBaseHttpResponseCallback callback);

    void sendPost(String url, String json, IBaseHttpResponseCallback callback);
}
