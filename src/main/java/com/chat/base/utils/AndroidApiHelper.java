/*
 * Static wrappers around single Android platform calls for notification channels,
 * picture-in-picture, remote actions, typefaces, vibration, broadcast receivers and file copying;
 * none of them keeps state. The channel helpers only build or adjust a NotificationChannel object,
 * which takes effect once it is passed to NotificationManager.createNotificationChannel. The
 * system keeps most channel behaviour fixed after that, so lights, vibration and lockscreen
 * visibility belong before registration.
 */
package com.chat.base.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.VibrationEffect;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class AndroidApiHelper {
    /**
     * Uses the same id literal that getDownloadChannel looks up, so the two must change together.
     */
    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel("download_channel", "文件下载", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getDownloadChannel(NotificationManager nm) {
        // Returns null while no channel with this id is registered.
        return nm.getNotificationChannel("download_channel");
    }

    public static void applyDownloadDescription(NotificationChannel chan) {
        chan.setDescription("文件下载通知");
    }

    public static NotificationChannel createIncomingCallChannel() {
        return new NotificationChannel("video_call_incoming", "来电通知", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyCallChannelDescription(NotificationChannel chan) {
        chan.setDescription("视频/语音来电通知");
    }

    public static void enableChannelLights(NotificationChannel chan) {
        chan.enableLights(true);
    }

    public static void enableChannelVibration(NotificationChannel chan) {
        chan.enableVibration(true);
    }

    public static void showOnLockscreen(NotificationChannel chan) {
        chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyForegroundServiceDescription(NotificationChannel chan) {
        chan.setDescription("用于保持通话连接的前台服务");
    }

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static RemoteAction createHangUpAction(Icon icon, PendingIntent pendingIntent) {
        return new RemoteAction(icon, "挂断", "挂断通话", pendingIntent);
    }

    public static Typeface.Builder newTypefaceBuilder(AssetManager assets, String path) {
        return new Typeface.Builder(assets, path);
    }

    // Repeats the waveform from index 0
    public static VibrationEffect createWaveformEffect(long[] timings) {
        // Timings alternate off and on durations, starting with off: {0, 500, 1000} vibrates 500
        // ms at once, rests 1000 ms, then loops until the vibration is cancelled.
        return VibrationEffect.createWaveform(timings, 0);
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    // API 26+ helpers for PiP

    public static void enterPip(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void registerContextReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, unlike the
        // RECEIVER_NOT_EXPORTED flag that registerActivityReceiver passes.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerActivityReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setItalicTypeface(Typeface.Builder builder) {
        // Affects only the Typeface that a later build() call produces.
        builder.setItalic(true);
    }

    public static void copyFileTo(Path sourcePath, OutputStream out) throws IOException {
        // Copies every byte of the file but leaves the stream open for the caller to close; read
        // or write failures surface as IOException.
        Files.copy(sourcePath, out);
    }
}
