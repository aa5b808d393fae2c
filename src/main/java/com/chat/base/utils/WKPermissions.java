package com.chat.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.chat.base.R;
import com.chat.base.utils.permission.PermissionInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：申请时在顶部说明用途；被拒时提示去设置里打开。
 */
public class WKPermissions {
    private static final WKPermissions instance = new WKPermissions();
    private int requestCount;

    public static WKPermissions getInstance() {
        return instance;
    }

    public interface IPermissionResult {
        /** result：是否全部已授权。 */
        void onResult(boolean result);

        /** 被拒后的“去设置”提示上点了取消（isCancel）或去设置。 */
        void clickResult(boolean isCancel);
    }

    /** 申请 permissions；desc 为用途说明，title 为被拒提示的标题。 */
    public void checkPermissionsV2(IPermissionResult result, Activity activity, String title, String desc, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) {
            result.onResult(true);
            return;
        }
        PermissionInterceptor interceptor = new PermissionInterceptor(desc);
        PermissionInterceptor.showPermissionHint(interceptor, activity, (ViewGroup) activity.getWindow().getDecorView());
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("wk_permissions_" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    launcher[0].unregister();
                    interceptor.dismissPermissionHint();
                    boolean all = !granted.isEmpty() && !granted.containsValue(false);
                    result.onResult(all);
                    if (!all) WKDialogUtils.getInstance().showDialog(activity, title, desc, true,
                            activity.getString(R.string.cancel), activity.getString(R.string.sure), 0, 0, index -> {
                                result.clickResult(index == 0);
                                if (index == 1) activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null)));
                            });
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
