// Stand-in for the ASNP ad SDK's internal API handle.
package biz.dalrilor.adcore;

public interface AdSdkApi {
}
