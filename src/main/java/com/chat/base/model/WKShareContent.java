/*
 * Message content carrying a title, subtitle and URL, with message type code 16. It round-trips
 * through JSON via encodeMsg and decodeMsg under the keys title, subTitle and url. It also
 * round-trips through an Android Parcel via writeToParcel and the Parcel constructor, which
 * CREATOR calls. Both the display text and the search text are the fixed label "[分享]".
 */
package com.chat.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享内容
 */
public class WKShareContent extends WKMessageContent {
    public String title;
    public String subTitle;
    public String url;
    public WKShareContent() {
        // The two constructors that build fresh content set type 16 themselves; the Parcel
        // constructor leaves type to super(in).
        type= 16;
    }


    public static final Parcelable.Creator<WKShareContent> CREATOR = new Parcelable.Creator<WKShareContent>() {
        @Override
        public WKShareContent createFromParcel(Parcel in) {
            return new WKShareContent(in);
        }

        @Override
        public WKShareContent[] newArray(int size) {
            return new WKShareContent[size];
        }
    };

    public WKShareContent(String title, String subTitle, String url) {
        super();
        type = 16;
        this.title = title;
        this.subTitle = subTitle;
        this.url = url;
    }

    public WKShareContent(Parcel in) {
        super(in);
        // Reads the three strings in the same order writeToParcel writes them after the parent's
        // data; changing one order without the other swaps the fields.
        title = in.readString();
        subTitle = in.readString();
        url = in.readString();
    }


    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        // A null object leaves the fields as they were, and absent keys become empty strings
        // through optString.
        if (jsonObject != null) {
            title = jsonObject.optString("title");
            subTitle = jsonObject.optString("subTitle");
            url = jsonObject.optString("url");
        }
        return this;
    }

    @NonNull
    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("url", url);
            jsonObject.put("subTitle", subTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getDisplayContent() {
        return "[分享]";
    }

    @Override
    public String getSearchableWord() {
        return "[分享]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
