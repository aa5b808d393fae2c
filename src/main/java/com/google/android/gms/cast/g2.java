/*
 * Rebuilds a MediaMetadata from a safe-parcel by walking field headers up to the object's end.
 * Field 2 is read as a list of WebImage, field 3 as a Bundle and field 4 as an int; any other id
 * is skipped.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class g2 implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Bundle bundle = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // The nested tests act as a switch on field id; a repeated id overwrites the value
            // read earlier.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        i = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, WebImage.CREATOR);
            }
        }
        // Example: a parcel with only field 4, set to 3, ends here with a null list, a null bundle
        // and 3.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order must follow the MediaMetadata constructor.
        return new MediaMetadata(arrayList, bundle, i);
    }

    @Override public final Object[] newArray(int len) {
        return new MediaMetadata[len];
    }
}
