/*
 * Base ad view that holds the attached view, its slot type and the ad data, and routes interaction
 * events. Each event first goes to an optional sensor-trigger report, then to the shared
 * InteractionHelper, and finally to the listener. The InteractionHelper is also returned as the
 * tracker and follows pause and resume. Setting ad data calls the subclass's bindView.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.View;

import event.EventType;
import model.AdData;

public abstract class AbstractAdView implements AdViewContract<View, AdData>, Resumable {
    protected View adView;
    protected AdSlotType adParams;
    protected final Context appContext;
    protected boolean isResumed = false;
    protected boolean isRegistered = false;
    private AdViewListener listener;
    private final InteractionHelper interactionHelper = new InteractionHelper();
    protected AdData adData;
    public AbstractAdView(Context context) {
        // Keeps the application context rather than the given one, so this view does not hold an
        // Activity alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void pause() {
        isResumed = false;
        interactionHelper.pause();
    }

    @Override
    public Tracker getTracker() {
        return interactionHelper;
    }

    @Override
    public void attachView(View adView, AdSlotType adParams) {
        this.adView = adView;
        this.adParams = adParams;
        interactionHelper.attach(adView);
    }

    @Override
    public void resume() {
        isResumed = true;
        interactionHelper.resume();
    }

    @Override
    public void setListener(AdViewListener mListener) {
        this.listener = mListener;
    }

    public void dispatchEvent(EventType event) {
        // Sensor-based triggers are reported before the event is dispatched
        if (event == EventType.EULER_INTERACTIVE_TRIGGER || event == EventType.SHAKE_INTERACTIVE_TRIGGER) {
            CalreTraManager.getInstance().getOrCreateImplement(appContext).reportTrigger(adParams);
        }
        interactionHelper.dispatch(event, adView);
        // Copying the field once means the null check and the call use the same listener, even if
        // setListener runs in between.
        AdViewListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onEvent(adView, event.getEventCode());
        }
    }

    @Override
    public void setAdData(AdData adData) {
        this.adData = adData;
        bindView();
    }

    public abstract void bindView();
}
