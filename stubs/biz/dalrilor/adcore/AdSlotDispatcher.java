// Stand-in for the ASNP ad SDK's internal slot dispatcher contract.
package biz.dalrilor.adcore;

public interface AdSlotDispatcher {
    void registerSlot(AdModel.AdData adData);

    void dispatch(RequestContext context, CaptureCallback adCallback, String scopeManagerId);
}
