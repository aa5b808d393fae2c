// Stand-in for the ad SDKs' base library (xyz.calretra.common) SDK id: a random id kept in preferences.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CalreTraUtil {
    public static String getScopeSdkID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("calretra_sdk", Context.MODE_PRIVATE);
        String id = sp.getString("sdk_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("sdk_id", id).apply();
        }
        return id;
    }
}
