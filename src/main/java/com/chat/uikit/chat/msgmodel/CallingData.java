/*
 * Holds one side of a call record (a message text, a count in second and a uid) and moves it
 * either from a JSON object or through an Android Parcel. JYVideoCallContent builds one for each
 * side and nests both in its own JSON and parcel.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class CallingData implements Parcelable {
    public String msg;
    public long second;
    public String uid;
    public CallingData() {

    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here must match the Parcel constructor, which reads msg, second and uid in
        // turn.
        dest.writeString(msg);
        dest.writeLong(second);
        dest.writeString(uid);
    }

    /**
     * getString and getLong throw on a missing or unconvertible key, so reading stops at the first
     * bad key and the later fields keep null or 0. The exception is printed, not rethrown.
     */
    public CallingData(JSONObject jsonObject) {
        try {

            msg=jsonObject.getString("msg");
            second=jsonObject.getLong("second");
            uid=jsonObject.getString("uid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CallingData(Parcel in) {
        msg = in.readString();
        second = in.readLong();
        uid = in.readString();
    }

    public static final Creator<CallingData> CREATOR = new Creator<CallingData>() {
        @Override
        public CallingData createFromParcel(Parcel in) {
            return new CallingData(in);
        }

        @Override
        public CallingData[] newArray(int size) {
            return new CallingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
