/*
 * Shows how to log in on the web client. It displays the configured web URL and this device's
 * name, can copy the URL to the clipboard, and starts a QR scan through the "wk_scan_show"
 * endpoint. On devices that match a fixed vendor string and lack camera permission, a confirmation
 * dialog comes first. Confirming it either opens the app's system settings, when the permission is
 * permanently denied, or goes on to the scanner.
 */
package com.chat.login.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.GlobalDialog;
import com.chat.base.utils.WKToastUtils;
import com.chat.base.utils.rxpermissions.CameraPermissionUtils;
import com.chat.login.LoginResources;
import com.chat.login.databinding.ActWebLoginLayoutBinding;

public class WKWebLoginActivity extends WKBaseActivity<ActWebLoginLayoutBinding> {
    @Override
    public ActWebLoginLayoutBinding getViewBinding() {
        return ActWebLoginLayoutBinding.inflate(getLayoutInflater());
    }


    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(LoginResources.LoginStrings.pc_client_title);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The URL is read from app config and used both as plain text and inside the formatted
        // description.
        wkVBinding.urlTv.setText(UserConfigManager.getInstance().getAppConfig().web_url);
        wkVBinding.webLoginDescTv.setText(String.format(getString(LoginResources.LoginStrings.web_scan_login_desc), UserConfigManager.getInstance().getAppConfig().web_url));
        // The device name from ErrorLogger fills the web_side format string.
        wkVBinding.nameTv.setText(String.format(getString(LoginResources.LoginStrings.web_side), ErrorLogger.getDeviceName()));
        ThemeColors.setPressedBackground(wkVBinding.copyIv);
    }

    @Override
    public void initListener() {
        wkVBinding.copyIv.setOnClickListener(this::copyWebUrl);
        wkVBinding.scanLayout.setOnClickListener(this::startScan);
    }

    private void copyWebUrl(View v) {
        // The URL is read again at click time, so the copy matches the current app config.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", UserConfigManager.getInstance().getAppConfig().web_url);
        clipboardManager.setPrimaryClip(clip);
        WKToastUtils.getInstance().showToastNormal(getString(LoginResources.LoginStrings.copied));
    }


    /**
     * Manufacturer and brand must equal the vendor string ignoring case, while product and model
     * only need to contain it after lowercasing, each null-checked. Any exception yields false,
     * which sends startScan straight to the scanner.
     */
    public static boolean isHuaweiDevice() {
        try {
            // 检查厂商信息
            String manufacturer = android.os.Build.MANUFACTURER;
            String brand = android.os.Build.BRAND;
            String product = android.os.Build.PRODUCT;
            String model = android.os.Build.MODEL;

            // 华为设备的常见标识
            return "huawei".equalsIgnoreCase(manufacturer) ||
                    "huawei".equalsIgnoreCase(brand) ||
                    (product != null && product.toLowerCase().contains("huawei")) ||
                    (model != null && model.toLowerCase().contains("huawei"));
        } catch (Exception e) {
            return false;
        }
    }

    private void startScan(View v) {
        // Both permission states are read at click time, and the dialog's confirm action uses
        // these captured values rather than re-checking.
        boolean hasCameraPermissions = CameraPermissionUtils.hasCameraPermissions(this);
        boolean isPermanentlyDenied = CameraPermissionUtils.isCameraPermissionPermanentlyDenied(this);
        // Non-matching devices skip the permission dialog and always open the scanner directly.
        if (!isHuaweiDevice()) {
            EndpointManager.getInstance().invoke("wk_scan_show", null);
            return;
        }
        if (hasCameraPermissions) {
            EndpointManager.getInstance().invoke("wk_scan_show", null);
        } else {
            // Cancel only closes the dialog, so the scanner is opened only from the confirm
            // button.
            GlobalDialog globalDialog = new GlobalDialog.Builder(this)
                    .setTitle("权限申请")
                    .setContent("示例应用" +
                            "需要申请拍照图片和录制视频权限，用于扫一扫web端登录，" +
                            "确定要执行此操作吗？")
                    .setPositiveButton("确定", (dialog, which) -> {
                                if (isPermanentlyDenied) {
                                    // 权限被永久拒绝，跳转到应用设置
                                    openAppSettings(this);
                                } else {
                                    EndpointManager.getInstance().invoke("wk_scan_show", null);
                                }
                            }
                    )
                    .setNegativeButton("取消", (dialog, which) -> {
                        // 用户取消权限申请
                    }).create();
            globalDialog.show();
        }
    }

    /**
     * 打开应用设置页面
     */
    public static void openAppSettings(Context context) {
        // Builds a "package:" URI for this app so the system opens its application details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }
}
