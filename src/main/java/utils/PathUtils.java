package utils;

public class PathUtils {
    /** 当前时间（毫秒）。 */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
