// Stand-in for the ASNP ad SDK's publisher-given location (package as the app's copy names it).
package location;

public class ASNPLocation {
    private final double latitude;
    private final double longitude;

    public ASNPLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
