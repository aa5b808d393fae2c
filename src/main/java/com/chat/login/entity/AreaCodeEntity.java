/*
 * Holds one area-code record that Gson fills from JSON and that travels between Android components
 * as a Parcel, with CREATOR rebuilding it through the Parcel constructor.
 */
package com.chat.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AreaCodeEntity implements Parcelable {
    /**
     * Starts as an empty string rather than null, so a newly constructed entity has a non-null
     * code until JSON or a parcel sets it.
     */
    public String code = "";
    @SerializedName("zone")
    public int zone;
    @SerializedName("name")
    public String name;
    @SerializedName("sort")
    public int sort;
    @SerializedName("updated_at")
    public String updated_at;
    public String pying;
    @SerializedName("icon")
    public String icon;

    public AreaCodeEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: code, zone, name, sort, updated_at,
     * pying, icon. Changing either side alone shifts every later value into the wrong field.
     */
    public AreaCodeEntity(Parcel in) {
        this.code = in.readString();
        this.zone = in.readInt();
        this.name = in.readString();
        this.sort = in.readInt();
        this.updated_at = in.readString();
        this.pying = in.readString();
        this.icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.zone);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeString(this.updated_at);
        dest.writeString(this.pying);
        dest.writeString(this.icon);
    }


    /**
     * Android reads this static field to recreate single entities and arrays from parcels.
     */
    public static final Creator<AreaCodeEntity> CREATOR = new Creator<AreaCodeEntity>() {
        @Override
        public AreaCodeEntity createFromParcel(Parcel source) {
            return new AreaCodeEntity(source);
        }

        @Override
        public AreaCodeEntity[] newArray(int size) {
            return new AreaCodeEntity[size];
        }
    };

}
