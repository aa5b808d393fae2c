package com.chat.base.utils;

import com.chat.base.AppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 未捕获异常写到 files/crash/{时间}.log，再交给原来的处理者。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static File getCrashDir() {
        return new File(AppContext.getInstance().getContext().getFilesDir(), "crash");
    }

    /** 安装为默认的未捕获异常处理者。 */
    public static void runCrashTask() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashHandler)) Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        File dir = getCrashDir();
        dir.mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, System.currentTimeMillis() + ".log")))) {
            writer.println(thread.getName());
            e.printStackTrace(writer);
        } catch (Exception ignored) {
        }
        if (previous != null) previous.uncaughtException(thread, e);
    }
}
