// Stand-in for the ASNP ad SDK's data bound to an ad view (package as the app's copy names it).
package model;

public class AdData {
    private final String adId;

    public AdData(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
