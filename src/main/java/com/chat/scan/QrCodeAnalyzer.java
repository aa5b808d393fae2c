package com.chat.scan;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.camera.scan.a_2;

import java.nio.ByteBuffer;
import java.util.Map;

import analysis.Analyzer;

/** Finds a QR code (zxing) in a camera frame's luminance plane, or in a picture. */
public final class QrCodeAnalyzer implements Analyzer<Result> {

    private static final Map<DecodeHintType, Object> HINTS = Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE, DecodeHintType.CHARACTER_SET, "UTF-8");

    @Override
    public void analyze(@NonNull ImageProxy image, @NonNull OnAnalyzeListener<Result> listener) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int width = image.getWidth();
        int height = image.getHeight();
        try {
            Result result = decode(new PlanarYUVLuminanceSource(data, plane.getRowStride(), height, 0, 0, width, height, false));
            listener.onSuccess(new a_2<>(width, height, result));
        } catch (Exception e) {
            listener.onFailure(e);
        }
    }

    /** The QR code of a picture, or null when it has none. */
    public static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            return null;
        }
    }

    private static Result decode(LuminanceSource source) throws Exception {
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
    }
}
