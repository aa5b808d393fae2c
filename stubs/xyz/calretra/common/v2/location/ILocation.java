// Stand-in for the ad SDKs' base library (xyz.calretra.common) location value.
package xyz.calretra.common.v2.location;

public interface ILocation {
    double getLatitude();

    double getLongitude();
}
