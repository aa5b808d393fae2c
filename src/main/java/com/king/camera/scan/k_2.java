package com.king.camera.scan;

import androidx.annotation.FloatRange;

/** Camera control of a scanner: the torch and the zoom. */
public interface k_2 {

    boolean isTorchEnabled();

    boolean hasFlashUnit();

    void enableTorch(boolean enabled);

    void zoomIn();

    void zoomOut();

    void zoomTo(float ratio);

    void lineZoomIn();

    void lineZoomOut();

    void lineZoomTo(@FloatRange(from = 0.0, to = 1.0) float ratio);
}
