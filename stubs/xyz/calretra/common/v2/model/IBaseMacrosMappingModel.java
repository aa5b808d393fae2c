// Stand-in for the ad SDKs' base library (xyz.calretra.common) macro model base: the fields marked
// @MacrosReplace give the values of their macros.
package xyz.calretra.common.v2.model;

public abstract class IBaseMacrosMappingModel {
}
