// Stand-in for the Qiniu Android SDK's FileRecorder: upload records kept as files in a folder.
package com.qiniu.android.storage;

import java.io.File;
import java.io.IOException;

public final class FileRecorder implements Recorder {

    public final File directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) throw new IOException("mkdir failed: " + directory);
    }
}
