// Stand-in for the ASNP ad SDK's internal API handle implementation.
package biz.dalrilor.adcore;

public class AdSdkApiImpl implements AdSdkApi {
}
