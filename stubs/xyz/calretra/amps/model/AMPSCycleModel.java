// Stand-in for the AMPS mediation SDK's report-cycle model.
package xyz.calretra.amps.model;

public class AMPSCycleModel {
}
