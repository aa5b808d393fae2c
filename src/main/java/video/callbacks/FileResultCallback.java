/*
 * Callback reporting whether an operation succeeded, along with a File.
 */
package video.callbacks;

import java.io.File;

public interface FileResultCallback {

    void result(boolean success, File file);
}
