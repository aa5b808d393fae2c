// Stand-in for UIndicator of the TextBannerView library (com.superluo), which no registry serves:
// the page indicator beside a text banner.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UIndicator extends View {

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
