/*
 * Supplies longitude and latitude as doubles through two getters.
 */
package video.reporting;

public interface LocationProvider {
    double getLongitude();

    double getLatitude();
}
