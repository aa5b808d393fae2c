// Stand-in for the mediation SDK's price info of an ad (package as the app's copy names it).
package ad.mediation;

public interface EcpmInfo {
    String getEcpm();
}
