/*
 * Chat message content for a call, holding a channel side and a from side as CallingData plus a
 * call type and a sender uid. decodeMsg fills the fields from JSON with the two sides nested under
 * content, and encodeMsg writes the same layout back. getDisplayContent picks the side to show by
 * comparing the logged-in user's uid with from.uid. writeToParcel and the parcel constructor carry
 * the same fields after the base class data, in one fixed order.
 */
package com.chat.uikit.chat.msgmodel;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.utils.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JYVideoCallContent extends WKMessageContent {
    //content 结构
    public CallingData channel;
    public CallingData from;
    public int call_type;
    public String from_uid;
    public JYVideoCallContent() {
        // Sets the inherited type field to the code 9989 for this content.
        type = 9989;
    }

    @Override
    public WKMessageContent decodeMsg(JSONObject jsonObject) {

        // One try covers every step, so an exception anywhere stops the remaining reads. For
        // example, content may be present but not an object, which leaves object null. Fields set
        // before the exception stay set, and this is still returned.
        try {
            if(jsonObject.has("content")) {
                JSONObject object=jsonObject.optJSONObject("content");
                if(object.has("channel")){
                    JSONObject chanelobject=object.optJSONObject("channel");
                    // optJSONObject gives null when channel is not a JSON object, and channel then
                    // keeps its previous value.
                    if(chanelobject!=null){
                        channel=new CallingData(chanelobject);
                    }
                }
                if(object.has("from")){
                    JSONObject fromobbject=object.optJSONObject("from");
                    if(fromobbject!=null){
                        from=new CallingData(fromobbject);
                    }
                }

            }
            // call_type and from_uid sit beside content at the top level, not inside it. When
            // absent they keep their previous values, which are 0 and null on a fresh instance.
            if (jsonObject.has("call_type")) {
                call_type = jsonObject.getInt("call_type");
            }
            if (jsonObject.has("from_uid")) {
                from_uid = jsonObject.optString("from_uid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @NonNull
    @Override
    public JSONObject encodeMsg() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Written in the form decodeMsg reads: channel and from inside "content", call_type and from_uid
            // at the top level.
            JSONObject content = new JSONObject();
            if (channel != null) content.put("channel", callingJson(channel));
            if (from != null) content.put("from", callingJson(from));
            jsonObject.put("content", content);
            jsonObject.put("call_type", call_type);
            // A null from_uid leaves the key out, which decodeMsg tolerates through its has check.
            jsonObject.put("from_uid", from_uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    /**
     * Mirrors the keys that CallingData(JSONObject) reads. A null msg or uid leaves its key out,
     * because org.json's put drops a key whose value is null.
     */
    private static JSONObject callingJson(CallingData data) throws JSONException {
        return new JSONObject().put("msg", data.msg).put("second", data.second).put("uid", data.uid);
    }

    @Override
    public String getDisplayContent() {
        // Both branches sit under channel != null, so content with only a from side still shows
        // the fixed unknown text.
        if(channel!=null){
            UserInfoEntity userInfoEntity = UserConfigManager.getInstance().getUserInfo();
            // Shows the from side when the current user's uid equals from.uid, and the channel
            // side otherwise (also when there is no from side). Each side shows its msg, a space, then its second formatted as a
            // duration.
            if(from != null && userInfoEntity.uid != null && userInfoEntity.uid.equals(from.uid)){
                return from.msg+ " " + DateUtils.formatDuration(from.second);
            }else {
                return channel.msg + " " + DateUtils.formatDuration(channel.second);
            }
        }
       return "[未知]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        try {
            // writeParcelable accepts a null side and readParcelable returns it as null, so a
            // missing channel or from survives the round trip.
            dest.writeParcelable(channel, flags);
            dest.writeParcelable(from, flags);
            dest.writeInt(call_type);
            dest.writeString(from_uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JYVideoCallContent(Parcel in) {
        super(in);
        try {
            // read in the same order as writeToParcel writes
            channel = in.readParcelable(CallingData.class.getClassLoader());
            from = in.readParcelable(CallingData.class.getClassLoader());
            call_type = in.readInt();
            from_uid = in.readString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<JYVideoCallContent> CREATOR = new Creator<JYVideoCallContent>() {
        @Override
        public JYVideoCallContent createFromParcel(Parcel in) {
            return new JYVideoCallContent(in);
        }

        @Override
        public JYVideoCallContent[] newArray(int size) {
            return new JYVideoCallContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
