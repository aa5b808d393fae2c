// Stand-in for the Qiniu Android SDK's AutoZone (the upload region looked up for a bucket): here the region is
// the one upload host the app server stand-in names (ModulesRoutes sets it), the region lookup needs no network.
package com.qiniu.android.common;

public class AutoZone {

    /** Where form uploads go. */
    public static volatile String upHost;

    public String upHost() {
        return upHost;
    }
}
