// Stand-in for the Qiniu Android SDK's upload Configuration and its Builder (the settings the app sets).
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V1 = 1;
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    public final AutoZone zone;
    public final int putThreshold;
    public final boolean useConcurrentResumeUpload;
    public final Recorder recorder;
    public final int resumeUploadVersion;

    private Configuration(Builder b) {
        zone = b.zone == null ? new AutoZone() : b.zone;
        putThreshold = b.putThreshold;
        useConcurrentResumeUpload = b.useConcurrentResumeUpload;
        recorder = b.recorder;
        resumeUploadVersion = b.resumeUploadVersion;
    }

    public static final class Builder {
        private AutoZone zone;
        private int putThreshold = 4 * 1024 * 1024;
        private boolean useConcurrentResumeUpload;
        private Recorder recorder;
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;

        public Builder zone(AutoZone zone) {
            this.zone = zone;
            return this;
        }

        public Builder putThreshold(int putThreshold) {
            this.putThreshold = putThreshold;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder recorder(Recorder recorder) {
            this.recorder = recorder;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            this.resumeUploadVersion = version;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
