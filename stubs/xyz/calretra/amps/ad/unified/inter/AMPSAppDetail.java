// Stand-in for the AMPS mediation SDK's app details of a download ad.
package xyz.calretra.amps.ad.unified.inter;

public interface AMPSAppDetail {
    String getAppDescription();
    String getAppDeveloper();
    String getAppIconUrl();
    String getAppName();
    String getAppPackageName();
    String getAppPermissionInfo();
    String getAppPrivacyPolicy();
    String getAppSize();
    String getAppVersion();
}
