/*
 * Rebuilds a MediaLoadRequestData from a safe-parcel. It reads the object header to find where the
 * object ends, then walks field headers up to that end. Each known field id, 2 through 13, is
 * stored in its own local, and any other id is skipped. Fields may come in any order and any may
 * be absent: absent primitives stay 0 and absent objects stay null. The twelve locals are then
 * passed to the constructor in field-id order.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class e2 implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        double playbackRate = 0.0;
        String locale = null;
        String hlsSegmentFormat = null;
        String hlsVideoSegmentFormat = null;
        String token = null;
        String atvEntity = null;
        // Holds the end position of this object in the parcel, not a flag; the loop below stops
        // when the read position reaches it.
        int validated = SafeParcelReader.validateObjectHeader(parcel);
        MediaQueueData queueData = null;
        long playbackPosition = 0;
        MediaInfo mediaInfo = null;
        long extraValue = 0;
        // Boxed Boolean, so a parcel without field 4 yields null rather than false.
        Boolean autoplay = null;
        long[] activeTrackIds = null;
        while (parcel.dataPosition() < validated) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    queueData = SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 5:
                    playbackPosition = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 8:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    atvEntity = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    hlsSegmentFormat = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    hlsVideoSegmentFormat = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    locale = SafeParcelReader.createString(parcel, header);;
                    break;
                case 13:
                    extraValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Advances past the field's payload using the size in its header, so the later
                    // known fields still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, for example when a field ran
        // past its declared size.
        SafeParcelReader.ensureAtEnd(parcel, validated);
        // Example: a parcel holding only fields 5 and 12 gives a request with that long and that
        // string, null for every object field, and 0 for fields 6 and 13.
        return new MediaLoadRequestData(mediaInfo, queueData, autoplay, playbackPosition, playbackRate, activeTrackIds, token, atvEntity, hlsSegmentFormat, hlsVideoSegmentFormat, locale, extraValue);
    }

    @Override public final Object[] newArray(int len) {
        return new MediaLoadRequestData[len];
    }
}
