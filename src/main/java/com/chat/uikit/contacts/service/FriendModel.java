package com.chat.uikit.contacts.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

/** 好友：一次取回全部好友，存成 IM 的个人频道（follow 1 即好友）。 */
public class FriendModel extends WKBaseModel {
    private static final FriendModel instance = new FriendModel();

    private FriendModel() {
    }

    public static FriendModel getInstance() {
        return instance;
    }

    public void asyncAllFriendsOnce(ResultCallback callback) {
        request(createService(FriendService.class).syncFriends(), new ApiCallback<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                if (list != null) {
                    for (JSONObject json : list) {
                        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(toChannel(json));
                    }
                }
                if (callback != null) callback.onResult(200, "");
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) callback.onResult(code, msg);
            }
        });
    }

    static WKChannel toChannel(JSONObject json) {
        WKChannel channel = new WKChannel(json.getString("uid"), WKChannelType.PERSONAL);
        channel.channelName = json.getString("name");
        channel.channelRemark = json.getString("remark");
        channel.follow = json.containsKey("follow") ? json.getIntValue("follow") : 1;
        channel.status = json.containsKey("status") ? json.getIntValue("status") : 1;
        channel.deptIds = json.getString("dept_ids");
        return channel;
    }
}
