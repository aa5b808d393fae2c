/*
 * Routes a view click to one of several static handlers, chosen by the integer type fixed at
 * construction. The stored target is cast to whatever type that handler expects.
 */
package biz.dalrilor.adcore;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object t, int type) {
        this.type = type;
        this.target = t;
    }

    @Override
    public final void onClick(View v) {
        // Types 0, 1 and 2 need target to be a ClickActionHandler. Any other value needs a
        // ClickableAdView, otherwise the cast throws ClassCastException.
        switch (type) {
            case 0: {
                ClickActionHandler.handleClickAction((ClickActionHandler) this.target, v);
                break;
            }
            case 1: {
                ClickActionHandler.handleDownloadAction((ClickActionHandler) this.target, v);
                break;
            }
            case 2: {
                ClickActionHandler.handleWebAction((ClickActionHandler) this.target, v);
                break;
            }
            default: {
                ClickableAdView.callTriggerClick((ClickableAdView) this.target, v);
                break;
            }

        }

    }


}
