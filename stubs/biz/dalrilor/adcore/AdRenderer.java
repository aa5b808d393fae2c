// Stand-in for the ASNP ad SDK's internal renderer contract.
package biz.dalrilor.adcore;

public interface AdRenderer {
    boolean loadAd(AdRequestModel.AdRequest request);

    void renderView();

    void release();
}
