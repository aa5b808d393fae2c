/*
 * Builds and caches one Qiniu UploadManager for the whole process, reached through a holder-class
 * singleton. The first getManager call creates a file recorder under the SDK directory so
 * interrupted uploads can resume. It then builds the manager with automatic zone selection,
 * concurrent chunk upload and the V2 resume protocol. Later calls return the same manager, and
 * synchronization keeps concurrent first calls from building two.
 */
package com.jy.my.upload;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.FileRecorder;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.Utils;

import java.io.IOException;

/**
 * Lazily creates a shared Qiniu {@link UploadManager} with resumable upload records.
 */

public class UploadManagerProvider {

    private UploadManagerProvider(){}

    private UploadManager manager;

    Recorder recorder = null;

    public static UploadManagerProvider getInstance(){
        return Holder.manager;
    }

    public synchronized UploadManager getManager() {
        if (recorder == null) {
            // 设置断点记录文件的保存文件夹。
            String recorderDir = Utils.sdkDirectory() + "/recorder";

            // If the recorder cannot be created, the error is only printed and recorder stays
            // null, so the manager is built without resume records.
            try {
                recorder = new FileRecorder(recorderDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (manager == null) {
            // The put threshold is 8 * 1024 * 1024 = 8,388,608 bytes; files larger than this go
            // through chunked resumable upload.
            Configuration config = new Configuration.Builder()
                    .zone(new AutoZone())
                    .putThreshold(8 * 1024 * 1024)
                    .useConcurrentResumeUpload(true)
                    .recorder(recorder)
                    .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                    .build();
            manager = new UploadManager(config);
        }
        return manager;
    }

    public static class Holder {
        static final UploadManagerProvider manager = new UploadManagerProvider();

        private Holder() {}
    }

}
