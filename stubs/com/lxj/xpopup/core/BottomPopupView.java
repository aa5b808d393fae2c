// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): a popup whose content sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        contentGravity = Gravity.BOTTOM;
    }
}
