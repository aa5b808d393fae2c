/*
 * Static wrappers over Android platform calls for notification channels, job scheduling, camera
 * output setup, color components and configuration color mode. Each method forwards its arguments
 * to one platform call and keeps no state.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.util.Size;

import androidx.core.app.JobIntentService;

/**
 * ApiCompatHelper - 多API辅助类
 */
public abstract class ApiCompatHelper {

    // ==================== NotificationChannel 方法 ====================

    /**
     * 创建下载通知渠道
     */
    public static NotificationChannel createDownloadChannel() {
        String channelName = "channel_appdownloader";
        // Each call builds a new channel object with the same fixed id. Registering it again with
        // NotificationManager updates the existing channel instead of adding a second one.
        String channelId = "111111";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * 创建 JobWorkItem
     */
    public static JobWorkItem newJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    // ==================== Camera 方法 ====================

    /**
     * 创建 OutputConfiguration
     */
    public static OutputConfiguration newOutputConfiguration(Size size, Class surfaceClass) {
        return new OutputConfiguration(size, surfaceClass);
    }

    // ==================== JobIntentService 方法 ====================

    /**
     * 获取 JobServiceEngine binder
     */
    public static IBinder getEngineBinder(android.app.job.JobServiceEngine engine) {
        return engine.getBinder();
    }

    // ==================== Color 方法 ====================

    /**
     * 获取 Color 的 red component
     */
    public static float getRed(Color color) {
        // Component indices follow the color's color model. Indices 0, 1 and 2 mean red, green and
        // blue only for RGB color spaces, and the last index holds alpha.
        return color.getComponent(0);
    }

    /**
     * 获取 Color 的 green component
     */
    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    /**
     * 获取 Color 的 blue component
     */
    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    // ==================== NotificationChannel 方法 ====================

    /**
     * 禁用通知渠道声音
     */
    public static void disableSound(NotificationChannel channel) {
        // Passing null for both sound and audio attributes silences the channel. Android ignores
        // sound changes once a channel has been created, so this must run before the channel is
        // registered.
        channel.setSound(null, null);
    }

    /**
     * 通过 JobScheduler 加入任务
     */
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem workItem) {
        jobScheduler.enqueue(jobInfo, workItem);
    }

    /**
     * 设置 Configuration 颜色模式
     */
    public static void setColorMode(Configuration configuration, int mode) {
        // colorMode packs the wide color gamut and HDR bit fields into one int, so assigning it
        // replaces both at once.
        configuration.colorMode = mode;
    }
}
