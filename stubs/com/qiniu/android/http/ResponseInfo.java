// Stand-in for the Qiniu Android SDK's ResponseInfo: the HTTP status of an upload (or a negative code of the SDK).
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int NetworkError = -1;
    public static final int Cancelled = -2;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
