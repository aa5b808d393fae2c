// Stand-in for the ASNP ad SDK's internal render material: the ad's title.
package biz.dalrilor.adcore;

public class AdMaterial {
    private final String title;

    public AdMaterial(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
