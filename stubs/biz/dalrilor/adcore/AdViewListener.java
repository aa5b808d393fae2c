// Stand-in for the ASNP ad SDK's internal ad view event listener.
package biz.dalrilor.adcore;

import android.view.View;

public interface AdViewListener {
    void onEvent(View view, String eventCode);
}
