/*
 * Wraps a single integer connection type as an immutable parcelable value. Equality, hashing and
 * the readable string all depend on that one field, which is written as safe-parcel field 2
 * because id 1 is reserved.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import util.PathUtils;

@ShowFirstParty
@SafeParcelable.Class(creator = "JoinOptionsCreator")
@SafeParcelable.Reserved({1})
public final class JoinOptions extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<JoinOptions> CREATOR = new JoinOptionsCreator();

    @SafeParcelable.Field(getter = "getConnectionType", id = 2)
    private final int connectionType;

    // The no-argument form uses connection type 0, which toString reports as STRONG.
    public JoinOptions() {
        this(0);
    }

    @SafeParcelable.Constructor
    public JoinOptions(@SafeParcelable.Param(id = 2) int connectionType) {
        this.connectionType = connectionType;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof JoinOptions)) {
            return false;
        } else {
            JoinOptions other = (JoinOptions) o;
            return this.connectionType == other.connectionType;
        }
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(Integer.valueOf(this.connectionType));
    }

    @Override
    public final String toString() {
        int type = this.connectionType;
        String name;
        // Only 0 and 2 have names: 0 gives STRONG, 2 gives INVISIBLE, and every other value, such
        // as 1 or -1, gives UNKNOWN.
        if (type != 0) {
            if (type != 2) {
                name = "UNKNOWN";
            } else {
                name = "INVISIBLE";
            }
        } else {
            name = "STRONG";
        }

        // For a type of 2, the pieces passed are "joinOptions(connectionType=", "INVISIBLE" and
        // the closing parenthesis.
        return PathUtils.concat("joinOptions(connectionType=", name, ")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // Keep id 2 in step with the field annotation so the creator reads the value back.
        SafeParcelWriter.writeInt(parcel, 2, this.connectionType);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
