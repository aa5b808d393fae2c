/*
 * Click listener that keeps two strings, a byte level, an int id and a tag. On click it selects a
 * CallNotificationManager.Companion accept method by mode and calls it with those values and the
 * clicked view.
 */
package com.chat.vallelia.video;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {

    public final int mode;

    public final String primary;

    public final String secondary;

    public final int notificationId;

    public final String tag;

    public final byte level;

    /**
     * The constructor order is primary, secondary, level, notificationId, tag, mode; because level
     * is a byte, callers holding an int value must narrow it first.
     */
    public NotificationClickListener(String str, String str2, byte b, int i, String str3, int i2) {
        this.mode = i2;
        this.primary = str;
        this.secondary = str2;
        this.level = b;
        this.notificationId = i;
        this.tag = str3;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects acceptFromInApp and any other value acceptFromNotification; both take the
        // same argument order, ending with the view.
        switch (this.mode) {
            case 0: {
                CallNotificationManager.Companion companion = (CallNotificationManager.Companion) null;
                int i = this.notificationId;
                String str = this.tag;
                companion.acceptFromInApp(this.primary, this.secondary, this.level, i, str, view);
                break;
            }
            default: {
                CallNotificationManager.Companion companion2 = (CallNotificationManager.Companion) null;
                int i2 = this.notificationId;
                String str2 = this.tag;
                companion2.acceptFromNotification(this.primary, this.secondary, this.level, i2, str2, view);
                break;
            }
        }
    }
}
