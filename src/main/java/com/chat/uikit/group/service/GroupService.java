package com.chat.uikit.group.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallbacks;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.group.GroupEntity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.interfaces.IGetChannelMemberListResult;
import com.xinbida.wukongim.manager.ChannelMembersManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** 群：资料、成员、设置与管理。 */
public class GroupService extends WKBaseModel {
    private static final GroupService instance = new GroupService();

    private GroupService() {
    }

    public static GroupService getInstance() {
        return instance;
    }

    public static void onChannelInfoResult(CommonCallbacks.ChannelInfoCallback callback, int code, String msg, ChannelInfoEntity data) {
        callback.onResult(code, msg, data);
    }

    public interface GroupInfoCallback {
        void onResult(int code, String msg, GroupEntity group);
    }

    public interface GroupListCallback {
        void onResult(int code, String msg, List<GroupEntity> list);
    }

    public interface QrCallback {
        void onResult(int code, String msg, String qrcode, int day);
    }

    /** 群资料；成功时群名、备注和我的免打扰、置顶、回执也存进 IM 的群频道（会通知频道刷新）。 */
    public void getGroupInfo(String groupNo, GroupInfoCallback callback) {
        request(api().groupInfo(groupNo), new ApiCallback<GroupEntity>() {
            @Override
            public void onSuccess(GroupEntity group) {
                WKChannel channel = new WKChannel(groupNo, WKChannelType.GROUP);
                channel.channelName = group.name;
                channel.channelRemark = group.remark;
                channel.receipt = group.receipt;
                channel.mute = group.mute;
                channel.top = group.top;
                channel.status = 1;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                callback.onResult(200, "", group);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    /** 群成员：存进 IM 的频道成员，再把群的全部成员交给 back。 */
    public void getMembers(String groupNo, IGetChannelMemberListResult back) {
        request(api().members(groupNo), new ApiCallback<List<JSONObject>>() {
            @Override
            public void onSuccess(List<JSONObject> list) {
                List<WKChannelMember> members = new ArrayList<>();
                for (JSONObject json : list) {
                    WKChannelMember member = new WKChannelMember();
                    member.channelID = groupNo;
                    member.channelType = WKChannelType.GROUP;
                    member.memberUID = json.getString("uid");
                    member.memberName = json.getString("name");
                    member.role = json.getIntValue("role");
                    members.add(member);
                }
                ChannelMembersManager manager = WKIM.getInstance().getChannelMembersManager();
                manager.removeMembers(groupNo, WKChannelType.GROUP);
                ChannelMembersManager.c(manager, back, groupNo, WKChannelType.GROUP, members);
            }

            @Override
            public void onFail(int code, String msg) {
                back.onResult(new ArrayList<>(), false);
            }
        });
    }

    /** 我在群里的设置：mute、top、save、show_nick、receipt、remark、revoke_remind、screenshot、nickname。 */
    public void updateSetting(String groupNo, String key, Object value, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        request(api().setting(groupNo, body), new Result(callback));
    }

    /** 群主改群资料：name、notice、forbidden。 */
    public void updateGroup(String groupNo, String key, Object value, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        request(api().update(groupNo, body), new Result(callback));
    }

    public void exitGroup(String groupNo, ResultCallback callback) {
        request(api().exit(groupNo, new JSONObject()), new Result(callback));
    }

    public void deleteMembers(String groupNo, List<String> uids, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("members", uids);
        request(api().deleteMembers(groupNo, body), new Result(callback));
    }

    /** 禁言（action 1，key 为时长选项 1-6）或解除（action 0）。 */
    public void forbiddenMember(String groupNo, String uid, int action, int key, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("member_uid", uid);
        body.put("action", action);
        body.put("key", key);
        request(api().forbidden(groupNo, body), new Result(callback));
    }

    public void updateAvatar(String groupNo, String path, ResultCallback callback) {
        JSONObject body = new JSONObject();
        body.put("avatar", path);
        request(api().avatar(groupNo, body), new Result(callback));
    }

    public void getSavedGroups(GroupListCallback callback) {
        request(api().saved(), new ApiCallback<List<GroupEntity>>() {
            @Override
            public void onSuccess(List<GroupEntity> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, new ArrayList<>());
            }
        });
    }

    public void getQrCode(String groupNo, QrCallback callback) {
        request(api().qrcode(groupNo), new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                callback.onResult(200, "", json.getString("qrcode"), json.getIntValue("day"));
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null, 0);
            }
        });
    }

    private Api api() {
        return createService(Api.class);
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

    interface Api {
        @GET("groups/info")
        Observable<GroupEntity> groupInfo(@Query("group_no") String groupNo);

        @GET("groups/members")
        Observable<List<JSONObject>> members(@Query("group_no") String groupNo);

        @PUT("groups/setting")
        Observable<CommonResponse> setting(@Query("group_no") String groupNo, @Body JSONObject body);

        @PUT("groups/update")
        Observable<CommonResponse> update(@Query("group_no") String groupNo, @Body JSONObject body);

        @POST("groups/exit")
        Observable<CommonResponse> exit(@Query("group_no") String groupNo, @Body JSONObject body);

        @POST("groups/members/delete")
        Observable<CommonResponse> deleteMembers(@Query("group_no") String groupNo, @Body JSONObject body);

        @POST("groups/forbidden")
        Observable<CommonResponse> forbidden(@Query("group_no") String groupNo, @Body JSONObject body);

        @PUT("groups/avatar")
        Observable<CommonResponse> avatar(@Query("group_no") String groupNo, @Body JSONObject body);

        @GET("groups/saved")
        Observable<List<GroupEntity>> saved();

        @GET("groups/qrcode")
        Observable<JSONObject> qrcode(@Query("group_no") String groupNo);
    }
}
