/*
 * Reads an AdBreakInfo back out of a Parcel. createFromParcel walks the SafeParcel fields between
 * the object header and the end position it records, keeps each recognised value in a local, and
 * calls the constructor once the stream is confirmed to stop exactly there. newArray supplies
 * typed arrays for Parcel's array handling.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator that rebuilds AdBreakInfo from a SafeParcel stream. Fields may arrive in any order, and any id
 * the parcel lacks keeps the default above: null, false or 0.
 */
public final class a1_2 implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          String[] strings = null;
          boolean firstFlag = false;
          long firstLong = 0;
          String text = null;
          long secondLong = 0;
          boolean secondFlag = false;
          boolean thirdFlag = false;
          // validateObjectHeader reads the object header and returns the absolute position where
          // this object's fields stop, and the loop must not read past it.
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // When an id repeats, the later read overwrites the local, so the last occurrence wins.
          while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               // Each reader gets the same header so it can take the field's size from it.
               switch (SafeParcelReader.getFieldId(header)) {
               case 2:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
               case 3:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
               case 4:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
               case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
               case 6:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
               case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
               case 8:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
               default:
                    // Unknown ids are skipped using the size in their header, so the fields after
                    // them still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
               }
          }
          // Throws if the loop stopped anywhere other than end, for example when a field's size
          // ran past it.
          SafeParcelReader.ensureAtEnd(parcel, end);
          // Arguments follow ids 2 to 8 in order, as AdBreakInfo's constructor takes them.
          return new AdBreakInfo(firstLong, text, secondLong, firstFlag, strings, secondFlag, thirdFlag);
     }

     @Override
     public final Object[] newArray(int size) {
          return new AdBreakInfo[size];
     }
}
