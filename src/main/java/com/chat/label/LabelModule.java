package com.chat.label;

import android.content.Context;

/**
 * The label module object: the statics LabelActions (kind 0, the confirm click) and LabelInvoker call. No line of
 * the app names a label screen or a label endpoint, so nothing registers these routers for labels: the handlers
 * answer nothing and the confirm click has nothing to confirm.
 */
public final class LabelModule {

    private static final LabelModule INSTANCE = new LabelModule();

    private LabelModule() {
    }

    public static LabelModule getInstance() {
        return INSTANCE;
    }

    public static Object handleEndpoint(Context context, Object obj) {
        return null;
    }

    public static void onConfirmClick(Context context) {
    }

    public static Object handleOwnerEndpoint(LabelModule module, Object obj) {
        return null;
    }

    public static Object provideOwnerEndpointItem(LabelModule module, Object obj) {
        return null;
    }
}
