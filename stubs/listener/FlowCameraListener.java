// Stand-in for FlowCamera's capture listener (FlowCamera is not served), under the short package the app
// imports it from (listener).
package listener;

import java.io.File;

public interface FlowCameraListener {
    void captureSuccess(File file);

    void recordSuccess(File file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
