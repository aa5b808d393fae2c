package util;

/** 字符串拼接。 */
public class PathUtils {
    public static String join(String a, String b) {
        return a + b;
    }

    public static StringBuilder concat(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** 依次拼接各段。 */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    /** builder + the number b + s. */
    public static String appendToString(byte b, StringBuilder builder, String s) {
        return builder.append((int) b).append(s).toString();
    }
}
