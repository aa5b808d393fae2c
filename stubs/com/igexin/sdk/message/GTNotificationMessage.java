// Stand-in for Getui's GTNotificationMessage (a notification the SDK showed).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
