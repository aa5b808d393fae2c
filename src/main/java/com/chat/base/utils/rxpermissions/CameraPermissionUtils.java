package com.chat.base.utils.rxpermissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CameraPermissionUtils {
    public static boolean hasCameraPermissions(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** 未授权且系统不再给出说明（用户选了不再询问）。 */
    public static boolean isCameraPermissionPermanentlyDenied(Activity activity) {
        return !hasCameraPermissions(activity) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
    }
}
