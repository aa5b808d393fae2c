package util;

public class PathUtils {
    /** 依次拼接各段。 */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder.toString();
    }
}
