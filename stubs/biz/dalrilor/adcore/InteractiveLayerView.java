// Stand-in for the ASNP ad SDK's internal interactive layer: whether it takes touches itself.
package biz.dalrilor.adcore;

public interface InteractiveLayerView {
    boolean isTouchEnabled();

    boolean isInterceptEnabled();
}
