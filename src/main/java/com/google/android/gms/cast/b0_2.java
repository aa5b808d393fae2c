/*
 * Builder that the Api framework calls to create the client for this API. buildClient wraps the
 * context, looper, client settings and both connection callbacks into a new l2 instance.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

final class b0_2 extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
     /**
      * Holds no state, so one instance can build any number of clients.
      */
     public b0_2() {
     }

     @Override
     public final com.google.android.gms.common.api.a_2.f_2 buildClient(
          Context context,
          Looper looper,
          com.google.android.gms.common.internal.ClientSettings clientSettings,
          Object optionsObject,
          com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
          com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener
     ) {
          // The options are cast but not used.
          com.google.android.gms.common.api.a_2.d_2.d_3 options = (com.google.android.gms.common.api.a_2.d_2.d_3) optionsObject;
          // A new client is created on each call. The cast above still throws ClassCastException
          // if options of another non-null type are passed.
          return new com.google.android.gms.internal.cast.l2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
     }
}
