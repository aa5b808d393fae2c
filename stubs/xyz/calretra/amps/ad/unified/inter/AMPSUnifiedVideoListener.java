// Stand-in for the AMPS mediation SDK's self-render video listener.
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSUnifiedVideoListener {
}
