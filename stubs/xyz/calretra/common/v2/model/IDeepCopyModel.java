// Stand-in for the ad SDKs' base library (xyz.calretra.common) deep-copy contract.
package xyz.calretra.common.v2.model;

public interface IDeepCopyModel {
    Object deepCopy();
}
