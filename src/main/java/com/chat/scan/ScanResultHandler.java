package com.chat.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ParamsMenu;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.label.LabelActions;

import java.util.HashMap;

/**
 * The scan module: "wk_scan_show" opens the scanner (LabelActions kind 6); a scanned text goes as params to the
 * readers other modules register under the category "scan_result_handlers" (ParamsMenu.IParamsListener), the
 * first that takes it wins.
 */
public final class ScanResultHandler {

    private static final ScanResultHandler INSTANCE = new ScanResultHandler();

    private ScanResultHandler() {
    }

    public static ScanResultHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        EndpointManager.getInstance().setMethod("wk_scan_show", new LabelActions(context, 6));
    }

    /** wk_scan_show: the scanner. */
    public static Object handleEndpoint(Context context, Object obj) {
        Intent intent = new Intent(context, WKScanActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }

    /** A menu entry that opens the scanner. */
    public static Object provideEndpointItem(Context context, Object obj) {
        PersonalInfoMenuEntity menu = new PersonalInfoMenuEntity();
        menu.iPersonalInfoMenuClick = () -> handleEndpoint(context, obj);
        return menu;
    }

    /** CallbackRouter 11: no line of the app invokes it under any name. */
    public static Object onScanEndpoint(Object value) {
        return null;
    }

    /** The text's params (a URL's query, else "content" only) go to each reader until one takes them. */
    public static boolean handleResult(String text) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", text);
        try {
            Uri uri = Uri.parse(text);
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
            }
        } catch (RuntimeException ignored) {
            // not a URI: the content alone
        }
        for (Object reader : EndpointManager.getInstance().invokes("scan_result_handlers", null)) {
            if (reader instanceof ParamsMenu.IParamsListener && ((ParamsMenu.IParamsListener) reader).invoke(params)) return true;
        }
        return false;
    }
}
