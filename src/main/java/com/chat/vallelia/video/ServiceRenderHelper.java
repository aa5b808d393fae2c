/*
 * Static helpers that each wrap a single Android framework call for service binding, view
 * inspection, hardware-buffer bitmaps, image readers, hardware rendering, render nodes, magnifiers
 * and foreground services. The class is abstract and holds no state; apart from the empty
 * doNothing, each method forwards its arguments to the framework and returns the result, if any.
 */
package com.chat.vallelia.video;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.view.inspector.PropertyMapper;
import android.widget.Magnifier;
import android.widget.TextView;

import com.chat.vallelia.video.services.LiveKitForegroundService;

import java.util.concurrent.Executor;

public abstract class ServiceRenderHelper {

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // Maps the arguments onto the Context.bindService(Intent, int, Executor,
        // ServiceConnection) overload, so the connection callbacks run on the given executor.
        return context.bindService(intent, flags, executor, connection);
    }

    public static int mapIconPadding(PropertyMapper mapper, int defaultValue) {
        return mapper.mapInt("iconPadding", defaultValue);
    }

    public static void doNothing() {}

    public static Bitmap hardwareBufferToBitmap(HardwareBuffer buffer) {
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    // Usage flags: GPU sampled image | GPU color output
    public static ImageReader createImageReader(int width, int height) {
        // maxImages is 1, so only one image can be acquired from the reader at a time, and it must
        // be closed before the next one is taken.
        return ImageReader.newInstance(width, height, 1, 1, 256 | 512);
    }

    public static HardwareRenderer.FrameRenderRequest requestWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
        // A later syncAndDraw on this request will block until the frame is presented; the same
        // request is returned for chaining.
        return request.setWaitForPresent(true);
    }

    public static void drawBitmapOnCanvas(RecordingCanvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public static void drawFrame(HardwareRenderer.FrameRenderRequest request) {
        request.syncAndDraw();
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurNode() {
        return new RenderNode("blurNode");
    }

    public static Magnifier.Builder createMagnifierBuilder(TextView textView) {
        return new Magnifier.Builder(textView);
    }

    public static void setNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }

    // Foreground service type 2 = media playback
    public static void startServiceForeground(LiveKitForegroundService service, Notification notification) {
        // 3456 is the notification id under which the notification is posted.
        service.startForeground(3456, notification, 2);
    }
}
