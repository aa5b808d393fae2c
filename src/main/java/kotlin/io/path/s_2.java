/*
 * Static one-line wrappers around Android and file calls, each fixing a constant argument. They
 * cover notification channel settings, MediaPlayer seeks with a chosen sync-frame mode, broadcast
 * receiver registration flags, AudioTrack performance mode, a timed network request and directory
 * creation. The caller passes in every target object, so the class keeps no state.
 */
package kotlin.io.path;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;

import com.byazt.dz.NetworkRequestCallback;
import com.byazt.qat.BroadcastReceiverProxy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class s_2 {
    public s_2() {
    }

    public static void B(NotificationChannel notificationChannel) {
        notificationChannel.setBypassDnd(true);
    }

    // seeks to the next sync frame
    public static void C(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    // seeks to the closest sync frame
    public static void D(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }

    // high-importance channel
    public static NotificationChannel c(String str) {
        // str becomes the channel id. The user-visible name is fixed here.
        return new NotificationChannel(str, "csj_install", 4);
    }

    // flag 2 registers the receiver as exported
    public static Intent d(Context context, IntentFilter intentFilter) {
        // With a null receiver, nothing stays registered for later broadcasts. The call only
        // returns the current sticky Intent matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 2);
    }

    public static Intent e(Context context, BroadcastReceiverProxy mReceiver, IntentFilter intentFilter) {
        // The receiver stays registered until unregisterReceiver is called with the same object,
        // and the return value is any sticky Intent that matches.
        return context.registerReceiver(mReceiver, intentFilter, 2);
    }

    public static Intent g(Context context, BroadcastReceiverProxy mReceiver, IntentFilter intentFilter, String str, Handler handler) {
        // str names a permission that broadcasters must hold, and handler picks the thread that
        // runs onReceive. A null handler means the main thread.
        return context.registerReceiver(mReceiver, intentFilter, str, handler, 2);
    }

    // low-latency performance mode
    public static AudioTrack.Builder i(AudioTrack.Builder builder) {
        // Returns the builder so further settings can be chained before build.
        return builder.setPerformanceMode(1);
    }

    public static void t(NotificationChannel notificationChannel) {
        // Like other channel settings, this matters only if it is applied before the channel is
        // created through NotificationManager.
        notificationChannel.setShowBadge(true);
    }

    // seeks to the previous sync frame
    public static void u(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 0);
    }

    // times out after 5000 ms
    public static void v(ConnectivityManager connectivityManager, NetworkRequest networkRequest, NetworkRequestCallback networkCallback) {
        // If no network matching the request becomes available within the timeout, the callback's
        // onUnavailable is invoked instead.
        connectivityManager.requestNetwork(networkRequest, networkCallback, 5000);
    }

    public static void x(Path path, FileAttribute[] fileAttributeArr) throws IOException {
        // Creates any missing parent directories as well and does not fail when the directory
        // already exists. The cast adapts the raw array to the varargs parameter.
        Files.createDirectories(path, (FileAttribute<?>[]) fileAttributeArr);
    }
}
