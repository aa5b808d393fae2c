/*
 * Sends camera frames and light-sensor readings to the same scanner through its static hooks, so
 * one instance serves as both image analyzer and sensor listener.
 */
package com.king.camera.scan;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ScanAnalyzerAdapter implements ImageAnalysis.Analyzer, com.king.camera.scan.manager.a_2.a_3 {

    public final f_2 scanner;

    public ScanAnalyzerAdapter(f_2 scanner) {
        this.scanner = scanner;
    }

    @Override
    public void analyze(ImageProxy image) {
        f_2.c(scanner, image);
    }

    @Override
    public void onSensorChanged(boolean dark, float lightValue) {
        f_2.e(scanner, dark, lightValue);
    }
}
