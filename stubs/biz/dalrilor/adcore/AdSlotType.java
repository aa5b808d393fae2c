// Stand-in for the ASNP ad SDK's internal slot types.
package biz.dalrilor.adcore;

public enum AdSlotType {
    S2S("s2s"), SPLASH("splash"), BANNER("banner"), INTERSTITIAL("interstitial"), NATIVE("native"), UNIFIED("unified"), VIDEO("video");

    private final String value;

    AdSlotType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
