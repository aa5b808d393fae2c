/*
 * Message content reporting that a user took a screenshot in a chat. It carries that user's uid
 * and name through JSON and, after the base class data, through a Parcel.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenShotContent extends WKMessageContent {
    public String from_uid;
    public String from_name;
    public ScreenShotContent() {
        // Sets the inherited type field to the code 1014 for this content.
        type = 1014;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // Both fields are assigned on every decode: a missing key gives optString's default rather
        // than null.
        from_uid = jsonObject.optString("from_uid");
        from_name = jsonObject.optString("from_name");
        return this;
    }

    @NonNull
    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null field leaves its key out, and decodeMsg then reads the optString default for
            // it.
            jsonObject.put("from_uid", from_uid);
            jsonObject.put("from_name", from_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public String getDisplayContent() {
        return from_name + "在聊天中截屏了";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super writes first and the Parcel constructor calls super(in) first, so the two own
        // fields follow the base data in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(from_uid);
        dest.writeString(from_name);
    }

    public ScreenShotContent(Parcel in) {
        super(in);
        from_uid = in.readString();
        from_name = in.readString();
    }

    public static final Creator<ScreenShotContent> CREATOR = new Creator<ScreenShotContent>() {
        @Override
        public ScreenShotContent createFromParcel(Parcel in) {
            return new ScreenShotContent(in);
        }

        @Override
        public ScreenShotContent[] newArray(int size) {
            return new ScreenShotContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
