/*
 * Callback methods reporting SDK initialization state, including failure with an error code.
 */
package biz.dalrilor.adn.ad.publish;

public interface InitCallback {
    void alreadyInit();

    void initSuccess();

    void initFailed(int errCode, String e);

    void initializing();
}
