package com.chat.uikit.setting;

import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.CrashHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Error logs: the crash logs the app wrote (CrashHandler), newest first; a tap shows one.
 */
public class ErrorLogsActivity extends WKBaseActivity<SimpleScreen> {

    /** One log file. */
    public static class LogFileInfo {
        public final File file;
        public final long time;

        public LogFileInfo(File file) {
            this.file = file;
            this.time = file.lastModified();
        }
    }

    @Override
    public SimpleScreen getViewBinding() {
        return new SimpleScreen(this);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("错误日志");
    }

    /** Newest first. */
    public static int compareByTime(LogFileInfo first, LogFileInfo second) {
        return Long.compare(second.time, first.time);
    }

    public static int invokeComparator(Function2 comparator, Object first, Object second) {
        return (Integer) comparator.invoke(first, second);
    }

    public static List<LogFileInfo> logs() {
        List<LogFileInfo> list = new ArrayList<>();
        File[] files = CrashHandler.getCrashDir().listFiles();
        if (files != null) for (File file : files) if (file.isFile()) list.add(new LogFileInfo(file));
        list.sort(ErrorLogsActivity::compareByTime);
        return list;
    }

    @Override
    public void initView() {
        List<LogFileInfo> logs = logs();
        if (logs.isEmpty()) wkVBinding.row("暂无错误日志");
        for (LogFileInfo log : logs) {
            TextView row = wkVBinding.row(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", log.time).toString());
            row.setOnClickListener(v -> {
                try {
                    row.setText(new String(Files.readAllBytes(log.file.toPath()), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    row.setText(e.toString());
                }
            });
        }
    }
}
