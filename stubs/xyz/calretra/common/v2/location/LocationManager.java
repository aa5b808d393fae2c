// Stand-in for the ad SDKs' base library (xyz.calretra.common) location manager: it asks for no
// location, so the last known one is always none.
package xyz.calretra.common.v2.location;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class LocationManager extends IAbstractManager<LocationManager.Locator> {
    private static final LocationManager INSTANCE = new LocationManager();

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    @Override
    public Locator createNewImpl(Context context) {
        return new Locator();
    }

    public static class Locator {
        public ILocation getLastKnownLocation() {
            return null;
        }
    }
}
