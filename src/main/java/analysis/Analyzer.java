package analysis;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.king.camera.scan.a_2;

/** Reads one camera frame; tells the listener what it found (or that it found nothing). */
public interface Analyzer<T> {

    void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<T> listener);

    interface OnAnalyzeListener<T> {
        void onSuccess(@NonNull a_2<T> result);

        void onFailure(Exception e);
    }
}
