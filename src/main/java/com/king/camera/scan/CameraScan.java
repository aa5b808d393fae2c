package com.king.camera.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;

import com.king.camera.scan.config.CameraConfig;

import analysis.Analyzer;

/**
 * <p>Description  : This is a CameraScan abstract class.</p>
 *
 */
public abstract class CameraScan<T> implements CameraLifecycle, k_2 {

    /**
     * 比例 4:3
     */
    public static final float ASPECT_RATIO_4_3 = 4f / 3f;

    /**
     * 比例 16:9
     */
    public static final float ASPECT_RATIO_16_9 = 16f / 9f;

    /**
     * 打开的是后置摄像头
     */
    public static int LENS_FACING_BACK = CameraSelector.LENS_FACING_BACK;
    /**
     * 打开的是前置摄像头
     */
    public static int LENS_FACING_FRONT = CameraSelector.LENS_FACING_FRONT;
    /**
     * 扫码结果Key
     */
    public static String SCAN_RESULT = "SCAN_RESULT";

    /**
     * 用于获取扫码的结果
     *
     * @param data Intent
     * @return 返回扫码的结果
     */
    @Nullable
    public static String parseScanResult(Intent data) {
        // A null Intent gives null instead of throwing. An Intent without a SCAN_RESULT extra also
        // gives null.
        if (data != null) {
            return data.getStringExtra(SCAN_RESULT);
        }
        return null;
    }


    /**
     * Defaults to true, so touch zoom stays on until setNeedTouchZoom(false) is called.
     */
    private boolean isNeedTouchZoom = true;
    /**
     * Stays null until getExtras() runs, so subclasses that read this field directly must check
     * for null.
     */
    protected Bundle mExtras;

    /**
     * 返回扫码时传递的参数
     *
     * @return 返回扫码时传递的参数
     */
    @NonNull
    public Bundle getExtras() {
        // Created on first use so callers always get a non-null Bundle. Later calls return the
        // same instance, so values callers put into it remain there.
        if (mExtras == null) {
            mExtras = new Bundle();
        }
        return mExtras;
    }

    /**
     * 是否触摸点击后聚焦
     *
     * @return 返回True或false
     */
    public boolean isNeedTouchZoom() {
        return isNeedTouchZoom;
    }

    /**
     * 设置是否触摸点击后聚焦
     *
     * @param needTouchZoom True或false
     */
    public CameraScan<T> setNeedTouchZoom(boolean needTouchZoom) {
        // Returns this so settings can be chained.
        isNeedTouchZoom = needTouchZoom;
        return this;
    }

    /**
     * 扫码结果回调
     *
     * @param <T> 分析结果的类型
     */
    public interface OnScanResultCallback<T> {

        /**
         * 接收分析结果
         *
         * @param result 分析结果
         */
        void onScanResultCallback(@NonNull a_2<T> result);


        /**
         * 接收分析结果时扫码失败的回调
         */
        default void onScanResultFailure() {
        }

    }

    /**
     * 设置是否需要显示震动
     *
     * @param vibrate true or false
     * @return CameraScan
     */
    public abstract CameraScan<T> setVibrate(boolean vibrate);

    /**
     * 设置是否播放声音
     *
     * @param playBeep true or false
     * @return CameraScan
     */
    public abstract CameraScan<T> setPlayBeep(boolean playBeep);

    /**
     * 设置是否分析图片
     *
     * @param analyze true or false
     * @return CameraScan
     */
    public abstract CameraScan<T> setAnalyzeImage(boolean analyze);

    /**
     * 分析或识别成功后是否自动停止分析
     *
     * @param autoStopAnalyze true or false
     * @return CameraScan
     */
    public abstract CameraScan<T> setAutoStopAnalyze(boolean autoStopAnalyze);

    /**
     * 设置分析器
     *
     * @param analyzer Analyzer
     * @return CameraScan
     */
    public abstract CameraScan<T> setAnalyzer(Analyzer<T> analyzer);

    /**
     * 设置分析回调
     *
     * @param callback OnScanResultCallback
     * @return CameraScan
     */
    public abstract CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    /**
     * 设置相机配置，如设置是否后置摄像头、当前屏幕的宽高
     *
     * @param cameraConfig CameraConfig
     * @return CameraScan
     */
    public abstract CameraScan<T> setCameraConfig(CameraConfig cameraConfig);

    /**
     * 判断是否开启手电筒
     *
     * @return true or false
     */
    @Override
    public abstract boolean isTorchEnabled();

    /**
     * 判断当前设备中是否有可用的闪光灯
     *
     * @return true or false
     */
    @Override
    public abstract boolean hasFlashUnit();

    /**
     * 设置手电筒是否开启
     *
     * @param enabled true or false
     */
    @Override
    public abstract void enableTorch(boolean enabled);

    /**
     * 绑定手电筒开关
     *
     * @param view 手电筒View
     * @return CameraScan
     */
    public abstract CameraScan<T> bindFlashlightView(@Nullable View view);

    /**
     * 设置环境光明暗变化亮度值的阈值
     *
     * @param brightLightLux 亮度值
     * @return CameraScan
     */
    public abstract CameraScan<T> setBrightLightLux(float brightLightLux);

    /**
     * 设置环境光明暗变化亮度值的阈值
     *
     * @param darkLightLux 亮度值
     * @return CameraScan
     */
    public abstract CameraScan<T> setDarkLightLux(float darkLightLux);

    /**
     * 放大
     */
    @Override
    public abstract void zoomIn();

    /**
     * 缩小
     */
    @Override
    public abstract void zoomOut();

    /**
     * 设置缩放比例
     *
     * @param ratio 缩放比例
     */
    @Override
    public abstract void zoomTo(float ratio);

    /**
     * 放大
     */
    @Override
    public abstract void lineZoomIn();

    /**
     * 缩小
     */
    @Override
    public abstract void lineZoomOut();

    /**
     * 设置缩放比例
     *
     * @param ratio 缩放比例
     */
    @Override
    public abstract void lineZoomTo(@FloatRange(from = 0.0, to = 1.0) float ratio);

    /**
     * 启动相机预览
     */
    @Override
    public abstract void startCamera();

    /**
     * 停止相机预览
     */
    @Override
    public abstract void stopCamera();

    /**
     * 释放资源
     */
    @Override
    public abstract void release();

    /**
     * Implementations may return null, so callers must check before using the camera.
     */
    @Nullable
    @Override
    public abstract Camera getCamera();
}
