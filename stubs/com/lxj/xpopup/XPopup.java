// Stand-in for XPopup (com.lxj.xpopup, li-xiaojun's popup library), which no registry serves:
// the builder that shows a popup view over the current activity.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return new LoadingPopupView(context);
        }
    }
}
