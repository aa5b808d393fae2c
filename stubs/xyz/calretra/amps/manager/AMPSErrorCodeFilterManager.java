// Stand-in for the AMPS mediation SDK's error-code filter: keeps the events handed to it (b is the name
// the app's merged Runnable class calls); it reports them nowhere.
package xyz.calretra.amps.manager;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.model.errorcode.AMPSErrorCodeEventModel;

public class AMPSErrorCodeFilterManager {
    private final List<AMPSErrorCodeEventModel> events = new ArrayList<>();

    public static void b(AMPSErrorCodeFilterManager manager, AMPSErrorCodeEventModel event, AMPSErrorCodeEventModel previous) {
        if (event != null && event != previous) {
            manager.events.add(event);
        }
    }
}
