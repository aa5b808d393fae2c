// Stand-in for the ASNP ad SDK's internal interaction scope: counts the sensor-trigger reports per slot
// type (there is no report server).
package biz.dalrilor.adcore;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class ScopeImpl {
    private final Map<AdSlotType, Integer> triggers = new EnumMap<>(AdSlotType.class);

    public ScopeImpl(Context context) {
    }

    public synchronized void reportTrigger(AdSlotType type) {
        if (type != null) {
            triggers.merge(type, 1, Integer::sum);
        }
    }
}
