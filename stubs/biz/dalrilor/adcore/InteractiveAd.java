// Stand-in for the ASNP ad SDK's internal contract of an interactive node.
package biz.dalrilor.adcore;

public interface InteractiveAd {
    void setInteractionListener(InteractionListener listener);

    String getActionType();

    String getInteractionType();
}
