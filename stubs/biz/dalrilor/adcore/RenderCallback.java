// Stand-in for the ASNP ad SDK's internal render outcome callback.
package biz.dalrilor.adcore;

import android.view.View;

public interface RenderCallback {
    void onRenderSuccess(View view);

    void onRenderFail(AdError error);
}
