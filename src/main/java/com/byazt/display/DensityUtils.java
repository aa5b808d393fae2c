package com.byazt.display;

import android.content.Context;

/** Display units. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp in pixels of the context's display, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
