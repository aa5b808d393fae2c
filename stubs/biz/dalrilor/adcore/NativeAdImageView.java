// Stand-in for the ASNP ad SDK's internal image node view.
package biz.dalrilor.adcore;

import android.content.Context;
import android.widget.ImageView;

public class NativeAdImageView extends ImageView {
    public NativeAdImageView(Context context) {
        super(context);
    }
}
