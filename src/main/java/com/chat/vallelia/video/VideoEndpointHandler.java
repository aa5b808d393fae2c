/*
 * EndpointCallback that, when invoked, passes the held application, the held context and the
 * incoming argument to showCallingScreen for mode 0, or to showReceivingScreen for any other mode,
 * and returns that method's result unchanged.
 */
package com.chat.vallelia.video;

import android.content.Context;

import com.chat.base.endpoint.EndpointCallback;

public final class VideoEndpointHandler implements EndpointCallback {

    public final int mode;

    public final JYVideoApplication application;

    public final Context context;

    public VideoEndpointHandler(JYVideoApplication application, Context context, int i) {
        this.mode = i;
        this.application = application;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                return JYVideoApplication.showCallingScreen(this.application, this.context, obj);
            }
            default: {
                return JYVideoApplication.showReceivingScreen(this.application, this.context, obj);
            }
        }
    }
}
