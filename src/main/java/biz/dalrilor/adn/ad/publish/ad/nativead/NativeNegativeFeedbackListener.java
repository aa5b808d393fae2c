/*
 * Receives the user's negative feedback on a native ad once registered through
 * setNegativeFeedbackListener.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

public interface NativeNegativeFeedbackListener {


    void onNegativeFeedback();
}
