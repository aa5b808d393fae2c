/*
 * Reports the result of renderAdView: success passes the view to attach, while failure carries no
 * detail.
 */
package biz.dalrilor.adn.ad.publish.ad.nativead;

import android.view.View;

public interface NativeRenderListener {

    void renderSuccess(View adView);


    void renderFailed();
}
