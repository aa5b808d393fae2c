// Stand-in for the ASNP ad SDK's internal view events.
package biz.dalrilor.adcore;

public class ViewEvents {
    public interface ViewCallback {
        void onViewEvent(String event);
    }
}
