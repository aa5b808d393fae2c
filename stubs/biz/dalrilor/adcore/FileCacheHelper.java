// Stand-in for the ASNP ad SDK's internal file cache: its files are named asnp_cache_*.
package biz.dalrilor.adcore;

import java.io.File;

public class FileCacheHelper {
    public static boolean isCacheFile(File file) {
        return file != null && file.isFile() && file.getName().startsWith("asnp_cache_");
    }
}
