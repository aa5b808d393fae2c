package a2;

/** 字符串拼接。 */
public class PathUtils {
    public static String join(String a, String b) {
        return a + b;
    }
}
