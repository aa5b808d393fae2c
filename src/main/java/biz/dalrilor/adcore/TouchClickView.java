package biz.dalrilor.adcore;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 需要触点事件响应的ClickView
 *
 */
public class TouchClickView extends TouchableBaseView {
    private boolean armed = false;

    public static boolean isArmed(TouchClickView clickView) {
        return clickView.armed;
    }

    private boolean touchEnabled = false;

    private boolean interceptEnabled = false;

    public static boolean isInterceptEnabled(TouchClickView clickView) {
        return clickView.interceptEnabled;
    }

    public TouchClickView(Context context) {
        super(context);
    }

    private View.OnTouchListener listener;

    private View.OnTouchListener createTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Fires the ad click only on ACTION_UP after a DOWN on the target armed it. It
                // then disarms and clears the listener from every ancestor, so a later tap
                // elsewhere does not click.
                if (e.getAction() == MotionEvent.ACTION_UP && isArmed(TouchClickView.this)) {
                    performAdClick();
                    setArmed(TouchClickView.this, false);
                    disarmTouch(TouchClickView.this);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Returns the value it stored, so the call can be used inside an expression.
     */
    public static boolean setArmed(TouchClickView clickView, boolean value) {
        clickView.armed = value;
        return value;
    }

    public static void onTouchDown(TouchClickView clickView) {
        clickView.attachTouchListener();
    }

    private void attachTouchListener() {
        // The listener is built only once. When touch is disabled nothing is attached, so in
        // non-intercept mode a tap arms the view but never clicks.
        if (listener == null) {
            if (!touchEnabled) {
                return;
            }
            listener = createTouchListener();
            attachToParents(targetView, listener);
        }
    }

    public static void disarmTouch(TouchClickView clickView) {
        clickView.detachTouchListener();
    }

    private void detachTouchListener() {
        // Clears the touch listener on every ancestor ViewGroup of the target.
        attachToParents(targetView, (View.OnTouchListener) null);
    }

    @Override
    public void bindInteraction(ads.model.interaction.AdInteractionInfo adInteractionInfo) {
        super.bindInteraction(adInteractionInfo);
        if (targetView != null) {
            targetView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 按下时：拦截模式直接触发点击，否则由父布局在抬起时触发
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Arms on every DOWN. In intercept mode the click fires right away;
                        // otherwise the ancestors' listener fires it on UP.
                        setArmed(TouchClickView.this, true);
                        if (isInterceptEnabled(TouchClickView.this)) {
                            performAdClick();
                        } else {
                            onTouchDown(TouchClickView.this);
                        }
                    }
                    // Returning false leaves the event unconsumed, so the target's own touch
                    // handling still runs.
                    return false;
                }
            });
        }
    }

    @Override
    public void bindView(View viewParent, CallEventListener listener) {
        super.bindView(viewParent, listener);
        if (viewParent instanceof InteractiveLayerView) {
            InteractiveLayerView callView = (InteractiveLayerView) viewParent;
            // The flags are read only when the parent is an InteractiveLayerView. With any other
            // parent both stay false.
            touchEnabled = callView.isTouchEnabled();
            interceptEnabled = callView.isInterceptEnabled();
        }
    }

    /**
     * 将View所有的父布局都设置触摸事件
     */
    private void attachToParents(View view, View.OnTouchListener listener) {
        // A null view is ignored. The walk stops at the first parent that is not a ViewGroup,
        // which is usually the window root.
        if (view != null) {
            ViewParent parent = view.getParent();
            while (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setOnTouchListener(listener);
                parent = parent.getParent();
            }
        }
    }
}
