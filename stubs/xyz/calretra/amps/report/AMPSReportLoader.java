// Stand-in for the AMPS mediation SDK's report loader: logs what it would report (a and b are the names
// the app's merged Runnable class calls); there is no report server.
package xyz.calretra.amps.report;

import xyz.calretra.amps.model.AMPSCycleModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

public class AMPSReportLoader {
    public static void a(AMPSReportLoader loader, String url, String body) {
        AMPSLogUtil.d("amps_report", url + " " + body);
    }

    public static void b(AMPSReportLoader loader, AMPSCycleModel cycle, String event) {
        AMPSLogUtil.d("amps_report", "cycle " + event);
    }
}
