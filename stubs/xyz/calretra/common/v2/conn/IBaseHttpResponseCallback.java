// Stand-in for the ad SDKs' base library (xyz.calretra.common) HTTP callback; called on the main thread.
package xyz.calretra.common.v2.conn;

public interface IBaseHttpResponseCallback {
    void onSuccess(String body);

    void onFailed(int code, String message);
}
