// Stand-in for the ASNP ad SDK's internal contract of an ad view controller.
package biz.dalrilor.adcore;

public interface AdViewContract<V, D> {
    void pause();

    Tracker getTracker();

    void attachView(V view, AdSlotType type);

    void resume();

    void setListener(AdViewListener listener);

    void setAdData(D data);
}
