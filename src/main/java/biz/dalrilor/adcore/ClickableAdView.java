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

    /**
     * Nothing to bind here, but setAdData still calls this.
     */
    @Override
    public void bindView() {

    }

    /**
     * Plain clicks and ClickTrackable clicks both send CLICK_INTERACTIVE_TRIGGER. A null view is
     * only stored.
     */
    @Override
    public void attachView(View adView, AdSlotType adParams) {
        super.attachView(adView, adParams);
        if(adView!=null) {
            // Replaces any click listener already set on adView.
            adView.setOnClickListener(v -> handleClick(v));
            if (adView instanceof ClickTrackable) {
                ((ClickTrackable) adView).setClickListener(v -> triggerClick(v));
            }
        }
    }
}
