// Stand-in for the ad SDKs' base library (xyz.calretra.common) id generator: random UUIDs.
package xyz.calretra.common.v2.tool.str;

import java.util.UUID;

public class SerialUtil {
    public static String generateReportEventID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateStartSerialID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
