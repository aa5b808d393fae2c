/*
 * Static one-line wrappers around platform calls that exist only from newer API levels:
 * notification channel creation and lookup, Bundle-based content queries, canvas clip-out,
 * receiver registration with an export flag, plus NIO temp-file creation.
 */
package com.chat.vallelia.video.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class CompatUtils {
    public static NotificationChannel createCastMediaChannel(String name) {
        // Notification channels exist only from API 26; this channel uses low importance, so its
        // notifications make no sound.
        return new NotificationChannel("cast_media_notification", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Uses high importance, unlike the other channels, so notifications posted to it can make
        // sound and show as heads-up.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createCallForegroundChannel() {
        // The display name is fixed text, not a string resource, so it does not follow the device
        // language and callers cannot change it.
        NotificationChannel channel = new NotificationChannel(
                "livekit_call_foreground",
                "通话服务",
                NotificationManager.IMPORTANCE_LOW
        );
        return channel;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null if no channel with this ID has been created on the manager.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createRemoteDisplayChannel(String name) {
        return new NotificationChannel("cast_remote_display_local_service", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] projection, Bundle queryArgs) {
        // Uses the Bundle overload added in API 26; the null last argument means the query cannot
        // be cancelled.
        return contentResolver.query(uri, projection, queryArgs, null);
    }

    public static Path createTempFile(Path directory, String prefix, FileAttribute<?>[] attrs) throws IOException {
        // A null suffix makes Files.createTempFile use the default ".tmp".
        return Files.createTempFile(directory, prefix, null, attrs);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // clipOutRect is available from API 26.
        canvas.clipOutRect(rect);
    }

    public static void registerReceiver(CastRemoteDisplayLocalService service, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED is an API 33 flag that keeps broadcasts from other apps from
        // reaching this receiver.
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
