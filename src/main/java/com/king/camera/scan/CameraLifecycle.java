package com.king.camera.scan;

import androidx.annotation.Nullable;
import androidx.camera.core.Camera;

/**
 * Description: CameraLifecycle
 */
public interface CameraLifecycle {

    /**
     * 启动相机预览
     */
    void startCamera();

    /**
     * 停止相机预览
     */
    void stopCamera();

    /**
     * 释放资源
     */
    void release();

    /**
     * 对外公布Camera
     *
     * @return Camera as nullable
     */
    @Nullable
    Camera getCamera();
}
