package encoding.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.d_2;
import com.google.firebase.encoders.f_2;

/**
 * Both overloads return T, the registry's own type, so registrations can be chained.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

    @NonNull
    <U> T registerEncoder(@NonNull Class<U> type, @NonNull d_2<? super U> encoder);

    @NonNull
    <U> T registerEncoder(@NonNull Class<U> type, @NonNull f_2<? super U> encoder);
}
