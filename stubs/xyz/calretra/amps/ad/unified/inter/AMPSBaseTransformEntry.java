// Stand-in for the AMPS mediation SDK's base of the adapters' item wrappers.
package xyz.calretra.amps.ad.unified.inter;

import android.content.Context;

import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;

public abstract class AMPSBaseTransformEntry implements AMPSUnifiedNativeItem, AMPSAppDetail {
    protected Context mContext;
    protected int mEcpm;
    protected AMPSUnifiedNativeAdapter mAdapter;
    protected AMPSUnifiedAdEventListener mAdEventListener;

    public AMPSBaseTransformEntry(Context context, int ecpm, Object extra, AMPSUnifiedNativeAdapter adapter) {
        mContext = context;
        mEcpm = ecpm;
        mAdapter = adapter;
    }
}
