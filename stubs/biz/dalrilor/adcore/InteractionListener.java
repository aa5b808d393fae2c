// Stand-in for the ASNP ad SDK's internal listener of an interactive node.
package biz.dalrilor.adcore;

public interface InteractionListener {
    void bindInteraction(InteractionInfo.Info info);

    void onAttached();

    void onDetached();
}
