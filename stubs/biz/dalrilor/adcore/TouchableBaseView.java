// Stand-in for the ASNP ad SDK's internal base of touch interactions on a target view: a click on the
// ad goes to the event listener.
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

import ads.model.interaction.AdInteractionInfo;

public class TouchableBaseView {
    protected final Context context;
    protected View targetView;
    protected AdInteractionInfo interactionInfo;
    private CallEventListener listener;

    public TouchableBaseView(Context context) {
        this.context = context;
    }

    public void bindInteraction(AdInteractionInfo info) {
        this.interactionInfo = info;
    }

    public void bindView(View view, CallEventListener listener) {
        this.targetView = view;
        this.listener = listener;
    }

    public void performAdClick() {
        if (listener != null) {
            listener.onAdEvent("click");
        }
    }
}
