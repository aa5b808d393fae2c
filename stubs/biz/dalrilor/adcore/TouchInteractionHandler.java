// Stand-in for the ASNP ad SDK's internal touch handler of an interaction.
package biz.dalrilor.adcore;

import android.view.MotionEvent;

public interface TouchInteractionHandler {
    boolean handleTouch(MotionEvent event);
}
