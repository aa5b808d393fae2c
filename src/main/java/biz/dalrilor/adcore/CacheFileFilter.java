package biz.dalrilor.adcore;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {

    @Override
    public final boolean accept(File pathname) {
        // Lets File.listFiles keep only the entries that FileCacheHelper recognises as cache
        // files.
        return FileCacheHelper.isCacheFile(pathname);
    }
}
