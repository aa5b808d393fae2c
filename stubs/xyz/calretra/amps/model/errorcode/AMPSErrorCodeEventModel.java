// Stand-in for the AMPS mediation SDK's error-code event model.
package xyz.calretra.amps.model.errorcode;

public class AMPSErrorCodeEventModel {
}
