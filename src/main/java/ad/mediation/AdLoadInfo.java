/*
 * Getters for one ad load result, including its error code and message.
 */
package ad.mediation;

public interface AdLoadInfo {
    String getAdnName();
    String getAdType();
    String getMediationRit();
    int getErrCode();
    String getErrMsg();
}
