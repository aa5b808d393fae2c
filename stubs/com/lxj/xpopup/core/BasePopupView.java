// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a dimmed full-window layer over the
// activity holding the popup's content (getImplLayoutId) at contentGravity; a tap outside it dismisses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected int contentGravity = Gravity.CENTER;
    protected boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content shown; by default the layout of getImplLayoutId. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!created) {
            created = true;
            View content = createContent();
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            content.setClickable(true);
            addView(content, new LayoutParams(lp == null ? LayoutParams.WRAP_CONTENT : lp.width,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height, contentGravity));
            onCreate();
        }
        if (getParent() == null && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                    .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
