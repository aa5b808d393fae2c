// Stand-in for the ASNP ad SDK's internal logo view: shown or hidden with the state.
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

public class StateView extends View {
    public StateView(Context context) {
        super(context);
    }

    public static void handleStateChanged(StateView view, boolean showLogo) {
        view.setVisibility(showLogo ? VISIBLE : GONE);
    }
}
