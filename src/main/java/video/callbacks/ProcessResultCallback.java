/*
 * Two-step callback: process gets duration and media type, result gets success and a File.
 */
package video.callbacks;

import java.io.File;

public interface ProcessResultCallback {
    void process(int duration, int mediaType);

    void result(boolean success, File filePath);
}
