// Stand-in for the ASNP ad SDK's internal render-event hub: while started, hands each event to the
// target set by reset when it is a RenderEvent.Listener.
package biz.dalrilor.adcore;

public class CallbackHub implements DispatcherHub {
    private Object target;
    private boolean started;

    @Override
    public void reset(Object target) {
        this.target = target;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void dispatch(RenderEvent.Type type, RenderNode2 node) {
        if (started && target instanceof RenderEvent.Listener) {
            ((RenderEvent.Listener) target).onRenderEvent(type, node);
        }
    }
}
