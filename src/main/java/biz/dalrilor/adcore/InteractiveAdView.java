/*
 * An ad view that hands interaction to an attached InteractionListener. It gives the listener the
 * layout element's interaction info when set and forwards window attach and detach. When the
 * listener is a TouchInteractionHandler, it may consume touches before normal view handling.
 */
package biz.dalrilor.adcore;

import android.content.Context;
import android.view.MotionEvent;

public class InteractiveAdView extends BaseInteractiveView implements InteractiveAd {

    protected InteractionListener interactionListener;

    public InteractiveAdView(Context context) {
        super(context);
    }

    /**
     * Interaction info is bound only at this call. A listener set before the layout element exists
     * gets no bindInteraction call.
     */
    @Override
    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
        if (this.layoutElement != null && this.layoutElement.getInteraction() != null) {
            InteractionInfo.Info info = this.layoutElement.getInteraction();
            this.interactionListener.bindInteraction(info);
        }
    }


    /**
     * Returns null when there is no layout element or the element has no interaction;
     * getInteractionType below follows the same rule.
     */
    @Override
    public String getActionType() {
        if (this.layoutElement != null && this.layoutElement.getInteraction() != null) {
            return this.layoutElement.getInteraction().getActionType();
        }
        return null;
    }

    @Override
    public String getInteractionType() {
        if (this.layoutElement != null && this.layoutElement.getInteraction() != null) {
            return this.layoutElement.getInteraction().getInteractionType();
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.interactionListener != null) {
            this.interactionListener.onAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.interactionListener != null) {
            this.interactionListener.onDetached();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the handler first, and only an unconsumed event reaches the base view's
        // onTouchEvent.
        if (this.interactionListener != null && this.interactionListener instanceof TouchInteractionHandler) {
            boolean consumed = ((TouchInteractionHandler) this.interactionListener).handleTouch(event);
            if (consumed) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
