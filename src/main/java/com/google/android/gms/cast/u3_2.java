/*
 * Reads a SessionState back from the safe-parcel format. It walks the field headers up to the
 * object's end, keeps the payload and the custom data text, and builds the object only after all
 * fields are read.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SessionState from a safe parcel: field 2 holds the payload and field 3 the custom data as JSON
 * text.
 */
public final class u3_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String customDataJson = null;
        MediaLoadRequestData payload = null;

        // Any field may be absent, which leaves its variable null. Unknown ids are skipped, so
        // extra fields do not stop the read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
                    break;
                case 3:
                    customDataJson = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionState(payload, com.google.android.gms.cast.internal.CastUtils.jsonStringToJsonObject(customDataJson));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
