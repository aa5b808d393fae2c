// Stand-in for the ASNP ad SDK's internal click actions of an ad view (the statics are the names the
// SDK's merged click class calls): each tells the event listener which action the click asks for.
package biz.dalrilor.adcore;

import android.view.View;

public class ClickActionHandler {
    private final CallEventListener listener;

    public ClickActionHandler(CallEventListener listener) {
        this.listener = listener;
    }

    public static void handleClickAction(ClickActionHandler handler, View view) {
        handler.listener.onAdEvent("click");
    }

    public static void handleDownloadAction(ClickActionHandler handler, View view) {
        handler.listener.onAdEvent("download");
    }

    public static void handleWebAction(ClickActionHandler handler, View view) {
        handler.listener.onAdEvent("web");
    }
}
