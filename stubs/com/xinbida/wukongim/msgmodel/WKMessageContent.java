// Stand-in for the IM SDK com.xinbida.wukongim, written from the app's callers.
package com.xinbida.wukongim.msgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

/** Content of a message, registered by type with the MsgManager and carried as JSON. */
public class WKMessageContent implements Parcelable {
    public int type;
    public int mentionAll;
    public WKMentionInfo mentionInfo;
    public List<WKMsgEntity> entities;

    public WKMessageContent() {
    }

    protected WKMessageContent(Parcel in) {
        type = in.readInt();
        mentionAll = in.readInt();
    }

    public JSONObject encodeMsg() {
        return new JSONObject();
    }

    public WKMessageContent decodeMsg(JSONObject jsonObject) {
        return this;
    }

    public String getDisplayContent() {
        return "";
    }

    public String getSearchableWord() {
        return getDisplayContent();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(mentionAll);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
