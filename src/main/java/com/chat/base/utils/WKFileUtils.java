package com.chat.base.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public class WKFileUtils {
    private static final WKFileUtils instance = new WKFileUtils();

    public static WKFileUtils getInstance() {
        return instance;
    }

    public long getFileSize(String path) {
        return new File(path).length();
    }

    public void createFileDir(String dir) {
        createFileDir(new File(dir));
    }

    public void createFileDir(File dir) {
        if (!dir.exists()) dir.mkdirs();
    }

    /** 路径或地址最后一段（去掉 ? 之后的部分）。 */
    public String getName(String path) {
        if (path == null) return "";
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** 扩展名（小写），没有时为 ""。 */
    public String getFileTypeFromName(String name) {
        name = getName(name);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public String getMIMEType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileTypeFromName(path));
        return TextUtils.isEmpty(type) ? "*/*" : type;
    }

    /** 把 gzip 压缩的表情（tgs）解成 lottie json 存到 targetPath；失败返回 null。 */
    public String uncompressSticker2(File file, String targetPath) {
        File target = new File(targetPath);
        createFileDir(target.getParentFile());
        try (InputStream in = new GZIPInputStream(new FileInputStream(file)); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return targetPath;
        } catch (Exception e) {
            target.delete();
            return null;
        }
    }
}
