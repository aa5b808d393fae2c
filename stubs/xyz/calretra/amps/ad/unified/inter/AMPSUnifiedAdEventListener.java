// Stand-in for the AMPS mediation SDK's event listener of one self-render ad item.
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSUnifiedAdEventListener {
    void onADExposeError(int code, String message);

    void onADExposed();

    void onADClicked();
}
