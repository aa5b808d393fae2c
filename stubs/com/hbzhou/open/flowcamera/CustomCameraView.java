// Stand-in for CustomCameraView of the FlowCamera library (com.hbzhou.open), which no registry serves:
// the camera screen that takes a photo or records a video. There is no camera device under test: the
// shutter ("拍照") writes a small plain JPEG, a long press on it records a short plain file as the video,
// into the app's cache, and hands the file to the FlowCameraListener; "返回" is the left button.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import listener.FlowCameraListener;

public class CustomCameraView extends FrameLayout {
    /** Capture modes: photo only, video only, both. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257, BUTTON_STATE_ONLY_RECORDER = 258, BUTTON_STATE_BOTH = 259;

    public interface ClickListener {
        void onClick();
    }

    private FlowCameraListener listener;
    private ClickListener leftClickListener;
    private int captureMode = BUTTON_STATE_BOTH;
    private int recordVideoMaxTime = 10;
    private WhiteBalance whiteBalance = WhiteBalance.AUTO;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        TextView shutter = button("拍照", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shutter.setOnClickListener(v -> {
            if (captureMode != BUTTON_STATE_ONLY_RECORDER) capture();
        });
        shutter.setOnLongClickListener(v -> {
            if (captureMode == BUTTON_STATE_ONLY_CAPTURE) return false;
            record();
            return true;
        });
        TextView back = button("返回", Gravity.BOTTOM | Gravity.START);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(40, 40, 40, 40);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void capture() {
        File file = new File(getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            if (listener != null) listener.onError(0, e.getMessage(), e);
            return;
        }
        if (listener != null) listener.captureSuccess(file);
    }

    private void record() {
        File file = new File(getContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[recordVideoMaxTime * 16]);
        } catch (IOException e) {
            if (listener != null) listener.onError(0, e.getMessage(), e);
            return;
        }
        if (listener != null) listener.recordSuccess(file);
    }

    public void setBindToLifecycle(LifecycleOwner owner) {
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public void setCaptureMode(int mode) {
        captureMode = mode;
    }

    public void setRecordVideoMaxTime(int seconds) {
        recordVideoMaxTime = seconds;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        this.listener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }
}
