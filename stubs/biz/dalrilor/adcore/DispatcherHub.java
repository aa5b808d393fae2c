// Stand-in for the ASNP ad SDK's internal render-event hub contract: events go to the target given at reset.
package biz.dalrilor.adcore;

public interface DispatcherHub {
    void reset(Object target);

    void start();

    void stop();

    void dispatch(RenderEvent.Type type, RenderNode2 node);
}
