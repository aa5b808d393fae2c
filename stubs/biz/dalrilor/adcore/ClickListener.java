// Stand-in for the ASNP ad SDK's internal click listener.
package biz.dalrilor.adcore;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
