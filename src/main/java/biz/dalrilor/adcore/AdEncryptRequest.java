package biz.dalrilor.adcore;

import android.content.Context;

import xyz.calretra.common.v2.conn.IBaseEncryptRequest;

public class AdEncryptRequest extends IBaseEncryptRequest {
    /**
     * Passes the context and the test flag straight to IBaseEncryptRequest and adds nothing else.
     */
    public AdEncryptRequest(Context context, boolean isTest) {
        super(context, isTest);
    }
}
