package com.chat.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.WKToastUtils;
import com.chat.scan.databinding.ActScanLayoutBinding;
import com.google.zxing.Result;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.f_2;

import java.io.InputStream;

/**
 * The scanner (act_scan_layout): camera frames (or a picture from the album) are searched for a QR code; a code
 * goes to ScanResultHandler, and the screen closes once a module took it; a code no module takes is shown and
 * scanning goes on.
 */
public class WKScanActivity extends WKBaseActivity<ActScanLayoutBinding> {

    CameraScan<Result> cameraScan;

    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    cameraScan.startCamera();
                } else {
                    WKToastUtils.getInstance().showToast("需要相机权限才能扫一扫");
                }
            });

    private final ActivityResultLauncher<String> album = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicture);

    @Override
    protected ActScanLayoutBinding getViewBinding() {
        return ActScanLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        cameraScan = new f_2<Result>(this, this, wkVBinding.previewView)
                .setAnalyzer(new QrCodeAnalyzer())
                .setVibrate(true)
                .setOnScanResultCallback(result -> onScanText(result.getResult().getText()))
                .bindFlashlightView(wkVBinding.ivFlash);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.startCamera();
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void initListener() {
        wkVBinding.backIv.setOnClickListener(v -> finish());
        wkVBinding.ivFlash.setOnClickListener(v -> cameraScan.enableTorch(!cameraScan.isTorchEnabled()));
        wkVBinding.rightIV.setOnClickListener(v -> album.launch("image/*"));
    }

    private void onPicture(Uri uri) {
        if (uri == null) return;
        Result result = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) result = QrCodeAnalyzer.decode(bitmap);
        } catch (Exception ignored) {
            // unreadable picture: no code
        }
        if (result == null) {
            WKToastUtils.getInstance().showToast("未发现二维码");
        } else {
            onScanText(result.getText());
        }
    }

    /** A decoded code: handed on; the screen closes once a module took it, else scanning goes on. */
    void onScanText(String text) {
        if (ScanResultHandler.handleResult(text)) {
            finish();
        } else {
            WKToastUtils.getInstance().showToast("无法识别的二维码：" + text);
            cameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    protected void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }
}
