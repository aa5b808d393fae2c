// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner with a title that only
// its owner dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final TextView titleTv;

    public LoadingPopupView(Context context) {
        super(context);
        dismissOnTouchOutside = false;
        titleTv = new TextView(context);
        titleTv.setTextColor(0xFFFFFFFF);
        titleTv.setVisibility(GONE);
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(getContext()));
        box.addView(titleTv);
        return box;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        titleTv.setText(title);
        titleTv.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return this;
    }
}
