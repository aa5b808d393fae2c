/*
 * Rebuilds ApplicationMetadata from a SafeParcel stream. createFromParcel reads the object header
 * to learn where its fields end, then loops over field headers and sends each id to the reader for
 * its type: strings, a list of WebImage objects, a string list and a Uri. After ensureAtEnd
 * confirms the stream stopped exactly at that end, the eight values go to the constructor.
 * newArray returns typed arrays.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator for ApplicationMetadata. Strings are at ids 2, 3, 6, 8 and 9, a typed list at 4, a string list at 5 and
 * a Uri at 7. Any field absent from the parcel is passed as null.
 */
public final class c3 implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          String firstText = null;
          String secondText = null;
          ArrayList images = null;
          ArrayList<String> strings = null;
          String thirdText = null;
          Uri uri = null;
          String fourthText = null;
          String fifthText = null;
          int end = SafeParcelReader.validateObjectHeader(parcel);
          // The loop runs while the position is short of end, and each reader advances the parcel
          // past its own field.
          while (parcel.dataPosition() < end) {
               int header = SafeParcelReader.readHeader(parcel);
               switch (SafeParcelReader.getFieldId(header)) {
               case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
               case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
               case 4:
                    // Each element is rebuilt with WebImage.CREATOR, so the list holds WebImage instances.
                    images = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.images.WebImage.CREATOR);
                    break;
               case 5:
                    strings = SafeParcelReader.createStringList(parcel, header);
                    break;
               case 6:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
               case 7:
                    // The Uri is rebuilt through Uri.CREATOR from the bytes framed by this field's
                    // header.
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
               case 8:
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
               case 9:
                    fifthText = SafeParcelReader.createString(parcel, header);
                    break;
               default:
                    // Unknown ids are skipped by their recorded size, keeping the later fields
                    // aligned.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
               }
          }
          // Throws if the position is not exactly end, for example when a field size overran the
          // object.
          SafeParcelReader.ensureAtEnd(parcel, end);
          // The constructor takes the values in id order, 2 through 9. A repeated id leaves only
          // its last value here.
          return new ApplicationMetadata(firstText, secondText, images, strings, thirdText, uri, fourthText, fifthText);
     }

     @Override
     public final Object[] newArray(int size) {
          return new ApplicationMetadata[size];
     }
}
