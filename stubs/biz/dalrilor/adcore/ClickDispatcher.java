// Stand-in for the ASNP ad SDK's internal click dispatcher callback.
package biz.dalrilor.adcore;

import android.view.View;

public class ClickDispatcher {
    public interface OnClickCallback {
        void onViewClick(View view);
    }
}
