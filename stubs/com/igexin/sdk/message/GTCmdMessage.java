// Stand-in for Getui's GTCmdMessage (the result of a command sent to the SDK).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
