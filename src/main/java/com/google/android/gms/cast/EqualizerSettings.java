/*
 * Holds an optional low-shelf and high-shelf setting as an immutable, parcelable value. Two
 * instances are compared field by field, and the value is serialized in the safe-parcel format so
 * a matching creator can rebuild it from field ids 2 and 3. Either setting may be null.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@ShowFirstParty
@SafeParcelable.Class(creator = "EqualizerSettingsCreator")
@SafeParcelable.Reserved({1})
public final class EqualizerSettings extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    // Android uses this creator to rebuild instances from a Parcel, so it must read the same field
    // ids that writeToParcel writes.
    public static final Parcelable.Creator<EqualizerSettings> CREATOR = new EqualizerSettingsCreator();
    @Nullable
    @SafeParcelable.Field(getter = "getLowShelf", id = 2)
    private final t0_2 lowShelf;
    @Nullable
    @SafeParcelable.Field(getter = "getHighShelf", id = 3)
    private final t0_2 highShelf;

    @SafeParcelable.Constructor
    public EqualizerSettings(@Nullable @SafeParcelable.Param(id = 2) t0_2 lowShelf, @Nullable @SafeParcelable.Param(id = 3) t0_2 highShelf) {
        this.lowShelf = lowShelf;
        this.highShelf = highShelf;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EqualizerSettings)) {
            return false;
        } else {
            EqualizerSettings equalizerSettings = (EqualizerSettings) o;
            // Equality compares both shelves through CastUtils.zze, and hashCode below uses the
            // same two fields.
            return com.google.android.gms.cast.internal.CastUtils.zze(this.lowShelf, equalizerSettings.lowShelf) && com.google.android.gms.cast.internal.CastUtils.zze(this.highShelf, equalizerSettings.highShelf);
        }
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.lowShelf, this.highShelf);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so finishObjectHeader can fill in the total length once the
        // fields are written. Id 1 is reserved, so the fields start at 2.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, this.lowShelf, flags, false);
        // The final false means a null shelf is left out of the parcel instead of being written as
        // an explicit null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.highShelf, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
