// Stand-in for the ASNP ad SDK's media view of a self-render ad.
package biz.dalrilor.adn.ad.publish.ad.unified.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ASNPUnifiedMediaView extends FrameLayout {
    public ASNPUnifiedMediaView(Context context) {
        super(context);
    }
}
