// Stand-in for TextBannerView of the TextBannerView library (com.superluo), which no registry serves:
// the box in which lines of text take turns.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TextBannerView extends RelativeLayout {

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
