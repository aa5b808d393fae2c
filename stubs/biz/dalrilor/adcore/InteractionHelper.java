// Stand-in for the ASNP ad SDK's internal interaction tracker of an ad view: follows pause/resume and
// keeps the last event dispatched while resumed.
package biz.dalrilor.adcore;

import android.view.View;

import event.EventType;

public class InteractionHelper implements Tracker {
    private boolean paused;
    private Object target;
    private EventType lastEvent;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void attach(Object target) {
        this.target = target;
    }

    public void dispatch(EventType event, View view) {
        if (!paused) {
            lastEvent = event;
        }
    }

    @Override
    public EventType getLastEvent() {
        return lastEvent;
    }
}
