/*
 * Ad view that turns clicks into a click trigger event. An attached view gets a plain click
 * listener. A view that also implements ClickTrackable gets a second listener. Both paths dispatch
 * the same event.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

import event.EventType;

public class ClickableAdView extends AbstractAdView{
    public ClickableAdView(Context context) {
        super(context);
    }

    private void handleClick(View view) {
        dispatchEvent(EventType.CLICK_INTERACTIVE_TRIGGER);
    }

    private void triggerClick(View view) {
        dispatchEvent(EventType.CLICK_INTERACTIVE_TRIGGER);
    }

    /** Entry to handleClick for the merged click class ViewCallbackAdapter. */
    public static void callHandleClick(ClickableAdView adView, View view) {
        adView.handleClick(view);
    }

    /** Entry to triggerClick for the merged click class ActionClickListener. */
    public static void callTriggerClick(ClickableAdView adView, View view) {
        adView.triggerClick(view);
    }

    @Override
    public void bindView() {

    }

    @Override
    public void attachView(View adView, AdSlotType adParams) {
        // The parent stores the view and slot type first, so the click handlers already see
        // adParams when they dispatch.
        super.attachView(adView, adParams);
        if(adView!=null) {
            adView.setOnClickListener(v -> handleClick(v));
            if (adView instanceof ClickTrackable) {
                ((ClickTrackable) adView).setClickListener(v -> triggerClick(v));
            }
        }
    }
}
