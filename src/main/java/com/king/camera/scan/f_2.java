package com.king.camera.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.camera.scan.config.CameraConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analysis.Analyzer;

/**
 * The camera scanner on CameraX: a preview in the PreviewView and an image analysis whose frames
 * (ScanAnalyzerAdapter -> c) go to the analyzer while analysing is on; a result reaches the callback on the main
 * thread (and stops analysing when autoStopAnalyze). The light sensor (-> e) shows the flashlight button in the dark.
 */
public class f_2<T> extends CameraScan<T> {

    private static final String TAG = "CameraScan";

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final PreviewView previewView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final com.king.camera.scan.manager.a_2 lightManager;

    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private CameraConfig cameraConfig = new CameraConfig();
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private View flashlightView;
    private volatile boolean analyzeImage = true;
    private boolean autoStopAnalyze = true;
    private boolean vibrate;
    private boolean playBeep;

    public f_2(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull PreviewView previewView) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        lightManager = new com.king.camera.scan.manager.a_2(context);
        lightManager.setOnLightSensorEventListener(new ScanAnalyzerAdapter(this));
    }

    /** One frame: analysed when analysing is on, then closed. */
    public static void c(f_2 scanner, ImageProxy image) {
        if (!scanner.analyzeImage || scanner.analyzer == null) {
            image.close();
            return;
        }
        try {
            scanner.analyzer.analyze(image, new Analyzer.OnAnalyzeListener() {
                @Override
                public void onSuccess(@NonNull a_2 result) {
                    scanner.onResult(result);
                }

                @Override
                public void onFailure(Exception e) {
                    if (scanner.callback != null) scanner.main.post(() -> scanner.callback.onScanResultFailure());
                }
            });
        } finally {
            image.close();
        }
    }

    /** Light: the flashlight button shows in the dark, and stays while the torch is on. */
    public static void e(f_2 scanner, boolean dark, float lightLux) {
        View view = scanner.flashlightView;
        if (view == null) return;
        boolean show = dark || scanner.isTorchEnabled();
        scanner.main.post(() -> view.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
    }

    private void onResult(a_2<T> result) {
        if (!analyzeImage) return;
        if (autoStopAnalyze) analyzeImage = false;
        main.post(() -> {
            if (vibrate) vibrate();
            if (playBeep) beep();
            if (callback != null) callback.onScanResultCallback(result);
        });
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    private void beep() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            main.postDelayed(tone::release, 150);
        } catch (RuntimeException e) {
            Log.w(TAG, "no beep: " + e);
        }
    }

    @Override
    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    @Override
    public CameraScan<T> setAutoStopAnalyze(boolean autoStopAnalyze) {
        this.autoStopAnalyze = autoStopAnalyze;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> setCameraConfig(CameraConfig cameraConfig) {
        if (cameraConfig != null) this.cameraConfig = cameraConfig;
        return this;
    }

    @Override
    public boolean isTorchEnabled() {
        Integer state = camera == null ? null : camera.getCameraInfo().getTorchState().getValue();
        return state != null && state == TorchState.ON;
    }

    @Override
    public boolean hasFlashUnit() {
        return camera != null && camera.getCameraInfo().hasFlashUnit();
    }

    @Override
    public void enableTorch(boolean enabled) {
        if (hasFlashUnit()) camera.getCameraControl().enableTorch(enabled);
        if (flashlightView != null) flashlightView.setSelected(enabled);
    }

    @Override
    public CameraScan<T> bindFlashlightView(@Nullable View view) {
        flashlightView = view;
        if (view != null) lightManager.register();
        return this;
    }

    @Override
    public CameraScan<T> setBrightLightLux(float brightLightLux) {
        lightManager.setBrightLightLux(brightLightLux);
        return this;
    }

    @Override
    public CameraScan<T> setDarkLightLux(float darkLightLux) {
        lightManager.setDarkLightLux(darkLightLux);
        return this;
    }

    private ZoomState zoomState() {
        return camera == null ? null : camera.getCameraInfo().getZoomState().getValue();
    }

    @Override
    public void zoomIn() {
        ZoomState zoom = zoomState();
        if (zoom != null) zoomTo(zoom.getZoomRatio() + 0.1f);
    }

    @Override
    public void zoomOut() {
        ZoomState zoom = zoomState();
        if (zoom != null) zoomTo(zoom.getZoomRatio() - 0.1f);
    }

    @Override
    public void zoomTo(float ratio) {
        ZoomState zoom = zoomState();
        if (zoom == null) return;
        camera.getCameraControl().setZoomRatio(Math.max(zoom.getMinZoomRatio(), Math.min(ratio, zoom.getMaxZoomRatio())));
    }

    @Override
    public void lineZoomIn() {
        ZoomState zoom = zoomState();
        if (zoom != null) lineZoomTo(zoom.getLinearZoom() + 0.1f);
    }

    @Override
    public void lineZoomOut() {
        ZoomState zoom = zoomState();
        if (zoom != null) lineZoomTo(zoom.getLinearZoom() - 0.1f);
    }

    @Override
    public void lineZoomTo(float ratio) {
        if (camera != null) camera.getCameraControl().setLinearZoom(Math.max(0f, Math.min(ratio, 1f)));
    }

    /** Binds preview and analysis to the lifecycle; a device without a usable camera only logs why. */
    @Override
    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> future;
        try {
            future = ProcessCameraProvider.getInstance(context);
        } catch (RuntimeException e) {
            Log.e(TAG, "no camera: " + e);
            return;
        }
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = cameraConfig.options(new Preview.Builder());
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                CameraSelector selector = cameraConfig.options(new CameraSelector.Builder().requireLensFacing(LENS_FACING_BACK));
                ImageAnalysis analysis = cameraConfig.options(new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
                analysis.setAnalyzer(executor, new ScanAnalyzerAdapter(this));
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(lifecycleOwner, selector, preview, analysis);
            } catch (Exception e) {
                Log.e(TAG, "camera not started: " + e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    @Override
    public void stopCamera() {
        if (cameraProvider != null) cameraProvider.unbindAll();
        camera = null;
    }

    @Override
    public void release() {
        analyzeImage = false;
        flashlightView = null;
        lightManager.unregister();
        stopCamera();
        executor.shutdown();
    }

    @Nullable
    @Override
    public Camera getCamera() {
        return camera;
    }
}
