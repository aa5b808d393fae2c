// Stand-in for the ad SDKs' base library (xyz.calretra.common) report event type.
package xyz.calretra.common.analyse.model;

public interface IStringEventEnum {
    String getEventCode();
}
