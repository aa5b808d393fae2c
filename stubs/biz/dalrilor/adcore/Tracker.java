// Stand-in for the ASNP ad SDK's internal interaction tracker: the last event it saw.
package biz.dalrilor.adcore;

import event.EventType;

public interface Tracker {
    EventType getLastEvent();
}
