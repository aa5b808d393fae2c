package com.chat.uikit.contacts.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.uikit.chat.manager.ChatSettingModel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import com.chat.base.entity.NewFriendEntity;
import com.chat.base.net.entity.CommonResponse;

import java.util.ArrayList;
import java.util.Arrays;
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
                    List<String> uids = new ArrayList<>();
                    for (JSONObject json : list) {
                        uids.add(json.getString("uid"));
                        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(toChannel(json));
                    }
                    // 同步的是全部好友：不在其中的（对方已删除）不再是好友。
                    for (WKChannel channel : WKIM.getInstance().getChannelManager().getWithFollowAndStatus(WKChannelType.PERSONAL, 1, 1)) {
                        if (uids.contains(channel.channelID)) continue;
                        channel.follow = 0;
                        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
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

    public interface UserInfoCallback {
        void onResult(int code, String msg, JSONObject user);
    }

    public interface AppliesCallback {
        void onResult(int code, String msg, List<NewFriendEntity> list);
    }

    public void getUserInfo(String uid, String groupNo, UserInfoCallback callback) {
        request(createService(FriendService.class).userInfo(uid, groupNo), new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject user) {
                callback.onResult(200, "", user);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    /** 申请加 uid 为好友，remark 是验证消息。 */
    public void applyAddFriend(String uid, String remark, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("to_uid", uid);
        body.put("remark", remark);
        request(createService(FriendService.class).apply(body), new Result(callback));
    }

    public interface MailListCallback {
        void onResult(int code, String msg, List<JSONObject> list);
    }

    public void uploadMailList(List<JSONObject> contacts, MailListCallback callback) {
        request(createService(FriendService.class).mailList(contacts), new ApiCallback<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, new ArrayList<>());
            }
        });
    }

    public void getApplies(AppliesCallback callback) {
        request(createService(FriendService.class).applies(), new ApiCallback<List<NewFriendEntity>>() {
            @Override
            public void onSuccess(List<NewFriendEntity> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, new ArrayList<>());
            }
        });
    }

    /** 没看过的待处理申请数：status 0，且上次打开「新的朋友」时还没有它。 */
    public int unseenApplyCount(List<NewFriendEntity> list) {
        List<String> seen = Arrays.asList(WKSharedPreferencesUtil.getInstance().getSP(seenAppliesKey()).split(","));
        int count = 0;
        for (NewFriendEntity entity : list) if (entity.status == 0 && !seen.contains(entity.apply_uid)) count++;
        return count;
    }

    /** 「新的朋友」打开了：眼下待处理的申请都算看过。 */
    public void markAppliesSeen(List<NewFriendEntity> list) {
        StringBuilder uids = new StringBuilder();
        for (NewFriendEntity entity : list) if (entity.status == 0) uids.append(entity.apply_uid).append(',');
        WKSharedPreferencesUtil.getInstance().putSP(seenAppliesKey(), uids.toString());
    }

    private static String seenAppliesKey() {
        return "new_friend_seen_" + UserConfigManager.getInstance().getUid();
    }

    /** 同意 applyUid 的申请；成功后重新同步好友。 */
    public void agreeApply(String applyUid, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("apply_uid", applyUid);
        request(createService(FriendService.class).sure(body), new Result((code, msg) -> {
            if (code == 200) asyncAllFriendsOnce((c, m) -> callback.onResult(code, msg));
            else callback.onResult(code, msg);
        }));
    }

    public void deleteApply(String applyUid, ResultCallback callback) {
        request(createService(FriendService.class).deleteApply(applyUid), new Result(callback));
    }

    /** 给好友设备注；成功后 IM 里的频道也带上它。 */
    public void setRemark(String uid, String remark, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("uid", uid);
        body.put("remark", remark);
        request(createService(FriendService.class).remark(body), new Result((code, msg) -> {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, WKChannelType.PERSONAL);
            if (code == 200 && channel != null) {
                channel.channelRemark = remark;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            }
            callback.onResult(code, msg);
        }));
    }

    /** 删除好友；成功后 IM 里的频道不再是好友（follow 0），与他的聊天记录也清空（本机和服务端）。 */
    public void deleteFriend(String uid, ResultCallback callback) {
        request(createService(FriendService.class).delete(uid), new Result((code, msg) -> {
            if (code == 200) {
                WKIM.getInstance().getMsgManager().clearWithChannel(uid, WKChannelType.PERSONAL);
                ChatSettingModel.getInstance().clearMessages(uid, WKChannelType.PERSONAL, false, (c, m) -> {});
            }
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, WKChannelType.PERSONAL);
            if (code == 200 && channel != null) {
                channel.follow = 0;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            }
            callback.onResult(code, msg);
        }));
    }

    private static final class Result implements ApiCallback<CommonResponse> {
        private final ResultCallback callback;

        Result(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(CommonResponse response) {
            callback.onResult(response.status, response.msg);
        }

        @Override
        public void onFail(int code, String msg) {
            callback.onResult(code, msg);
        }
    }

    public static WKChannel toChannel(JSONObject json) {
        WKChannel channel = new WKChannel(json.getString("uid"), WKChannelType.PERSONAL);
        channel.channelName = json.getString("name");
        channel.channelRemark = json.getString("remark");
        channel.follow = json.containsKey("follow") ? json.getIntValue("follow") : 1;
        channel.status = json.containsKey("status") ? json.getIntValue("status") : 1;
        channel.deptIds = json.getString("dept_ids");
        return channel;
    }
}
