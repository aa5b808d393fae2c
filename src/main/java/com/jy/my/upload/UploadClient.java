/*
 * Exposes one shared UploadClient, created when the nested Holder class is first loaded by the
 * first getInstance call.
 */
package com.jy.my.upload;

import android.content.Context;

public class UploadClient {

    private UploadClient(){}

    public static UploadClient getInstance(){
        return Holder.uploadApplication;
    }

    public void init(Context context){

    }
    public static class Holder {
        static final UploadClient uploadApplication = new UploadClient();

        private Holder() {}
    }

}
