/*
 * Callback interface that delivers one String result through onResult.
 */
package biz.dalrilor.adcore;

public interface ResultCallback {
    void onResult(String result);
}
