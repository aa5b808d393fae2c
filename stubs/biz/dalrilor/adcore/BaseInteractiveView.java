// Stand-in for the ASNP ad SDK's internal base of interactive node views.
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

public class BaseInteractiveView extends View {
    protected LayoutConfig.LayoutElement layoutElement;

    public BaseInteractiveView(Context context) {
        super(context);
    }
}
