// Stand-in for the AMPS mediation SDK's adapter model: what the mediation hands an adapter for one
// load (the network's app id, the space, the timeout and size).
package xyz.calretra.amps.model;

import android.content.Context;

public class AMPSAdapterModel {
    private final Context context;
    private final String appId;
    private final String spaceId;
    private final int timeout;
    private final float width;
    private final float height;
    private final int ecpm;

    public AMPSAdapterModel(Context context, String appId, String spaceId, int timeout, float width, float height, int ecpm) {
        this.context = context;
        this.appId = appId;
        this.spaceId = spaceId;
        this.timeout = timeout;
        this.width = width;
        this.height = height;
        this.ecpm = ecpm;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getTimeout() {
        return timeout;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getEcpm() {
        return ecpm;
    }
}
