/*
 * Routes three callback interfaces to static handlers on one target object, casting the target to
 * the type each handler needs.
 */
package biz.dalrilor.adcore;

import android.view.View;

public final class ViewCallbackAdapter implements OptionList.OnItemClickListener, ClickDispatcher.OnClickCallback, StateCallback {

    /**
     * The target must match the cast of whichever callback fires, or a ClassCastException is
     * thrown; one adapter can thus serve any role.
     */
    public final Object target;

    public ViewCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onViewClick(View view) {
        ClickableAdView.callHandleClick((ClickableAdView) target, view);
    }

    @Override
    public void onItemClick(View view, int index, String title) {
        OptionList.handleItemClick((OptionList) target, view, index, title);
    }

    @Override
    public void onStateChanged(boolean showLogo) {
        StateView.handleStateChanged((StateView) target, showLogo);
    }
}
