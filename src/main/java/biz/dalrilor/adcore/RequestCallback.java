/*
 * A no-argument callback signalling that a request has finished.
 */
package biz.dalrilor.adcore;

public interface RequestCallback {
    void onComplete();
}
