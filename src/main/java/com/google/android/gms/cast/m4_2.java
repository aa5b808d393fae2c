/*
 * Rebuilds a CastDevice from a Parcel in SafeParcelable format. createFromParcel reads the object
 * header to learn where the object ends. It then reads field headers until it reaches that
 * position, keeping each known id's value in a local and skipping unknown ids. Finally it checks
 * that it stopped exactly at the end and passes the seventeen values to the CastDevice
 * constructor. newArray supplies typed arrays for Parcelable array handling.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.w0_2;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class m4_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the read loop and is checked again by ensureAtEnd, so
        // both must use the same value.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the SafeParcelable field ids they are read from.
        w0_2 field18 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        int field7 = 0;
        ArrayList images = null;
        int field9 = 0;
        // Unlike the other ints, this defaults to -1, so a parcel without id 10 passes -1 to the
        // constructor.
        int field10 = -1;
        String field11 = null;
        String field12 = null;
        int field13 = 0;
        String field14 = null;
        byte[] field15 = null;
        String field16 = null;
        boolean field17 = false;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value because
        // each case only assigns.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // The same header is then handed to the matching reader, which uses it to read that
            // field's data.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    // Built with WebImage.CREATOR, so each element of the list is a WebImage.
                    images = SafeParcelReader.createTypedList(parcel, readHeader, WebImage.CREATOR);
                    break;
                case 9:
                    field9 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 15:
                    field15 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 16:
                    field16 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 17:
                    field17 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    field18 = SafeParcelReader.createParcelable(parcel, readHeader, w0_2.CREATOR);
                    break;
                default:
                    // Skipping, instead of failing, lets a parcel with ids this creator does not
                    // handle, such as 1 or 19, still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position is not exactly at the object's end, which stops a malformed
        // parcel from producing a device.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 through 18, so field18 comes last even though it is
        // declared first.
        return new CastDevice(field2, field3, field4, field5, field6, field7, images, field9, field10, field11,
                field12, field13, field14, field15, field16, field17, field18);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; its elements stay null.
        return new CastDevice[i];
    }
}
