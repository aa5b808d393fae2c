// Stand-in for the ad SDKs' base library (xyz.calretra.common) Base64 helper. It encodes; it decodes
// nothing (the SDK's built-in templates stay encoded), so decodeToString gives null.
package xyz.calretra.common.v2.encrypt.impl;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {
    public static String encodeToString(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeToString(String text) {
        return null;
    }
}
