// Stand-in for the ASNP ad SDK's internal refresh-interval contract of a slot.
package biz.dalrilor.adcore;

public interface IntervalConfig {
    long getIntervalMillion();
}
