/*
 * Rebuilds a MediaLiveSeekableRange from a SafeParcel stream. It reads fields up to the object's
 * end position into four locals, then calls the constructor with them in id order. newArray gives
 * a typed array of the given size.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for MediaLiveSeekableRange. Ids 2 and 3 are longs and ids 4 and 5 are booleans. A field missing from the
 * parcel is passed as 0 or false.
 */
public final class a2_2 implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          long firstLong = 0;
          long secondLong = 0;
          boolean firstFlag = false;
          // The header is read before secondFlag is declared, which changes nothing because no
          // field has been read yet.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          boolean secondFlag = false;
          while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // If an id appears twice, the later value replaces the earlier one.
               switch (SafeParcelReader.getFieldId(header)) {
               case 2:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
               case 3:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
               case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
               case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
               default:
                    // Skipping by the header's size keeps later fields aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
               }
          }
          // Fails with an exception when the last field did not finish exactly at end.
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new MediaLiveSeekableRange(firstLong, secondLong, firstFlag, secondFlag);
     }

     @Override
     public final Object[] newArray(int size) {
          return new MediaLiveSeekableRange[size];
     }
}
