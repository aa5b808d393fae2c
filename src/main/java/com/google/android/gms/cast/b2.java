/*
 * Rebuilds an AdBreakStatus from a parcel. createFromParcel reads SafeParcel fields into five
 * locals until the end position recorded in the object header, then checks that the stream stopped
 * exactly there before calling the constructor. newArray returns typed arrays for Parcel's array
 * handling.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for AdBreakStatus. Longs are at ids 2, 3 and 6 and strings at ids 4 and 5. A missing field stays 0
 * or null.
 */
public final class b2 implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          long firstLong = 0;
          String firstText = null;
          long secondLong = 0;
          String secondText = null;
          long thirdLong = 0;
          // end is an absolute parcel position, so the loop compares it directly with
          // dataPosition.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // Fields may arrive in any order, and when an id repeats, the later value wins.
               switch (SafeParcelReader.getFieldId(header)) {
               case 2:
                    firstLong = SafeParcelReader.readLong(parcel, header);
            break;
               case 3:
                    secondLong = SafeParcelReader.readLong(parcel, header);
            break;
               case 4:
                    firstText = SafeParcelReader.createString(parcel, header);
            break;
               case 5:
                    secondText = SafeParcelReader.createString(parcel, header);
            break;
               case 6:
                    thirdLong = SafeParcelReader.readLong(parcel, header);
            break;
               default:
                    // Ids other than 2 to 6 are skipped by the size in their header, so they don't
                    // shift the fields that follow.
                    SafeParcelReader.skipUnknownField(parcel, header);
            break;
               }
          }
          // Throws if reading overran or fell short of end, so a malformed size is not silently
          // accepted.
          SafeParcelReader.ensureAtEnd(parcel, end);
          // Argument order is ids 2, 3, 4, 5, 6, which matches AdBreakStatus's constructor.
          return new AdBreakStatus(firstLong, secondLong, firstText, secondText, thirdLong);
     }

     @Override
     public final Object[] newArray(int size) {
          return new AdBreakStatus[size];
     }
}
