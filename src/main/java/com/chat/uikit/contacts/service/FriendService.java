package com.chat.uikit.contacts.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.net.entity.CommonResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** 好友接口。 */
public interface FriendService {
    /** 全部好友：{uid, name, remark, follow, status, dept_ids} 的列表。 */
    @GET("friend/sync")
    Observable<List<JSONObject>> syncFriends();

    /** 用户资料 {uid, name, short_no, follow, remark[, nickname]}；group_no 给出时带上他在该群的昵称。 */
    @GET("users/info")
    Observable<JSONObject> userInfo(@Query("uid") String uid, @Query("group_no") String groupNo);

    @POST("friend/apply")
    Observable<CommonResponse> apply(@Body JSONObject body);

    @GET("friend/apply")
    Observable<List<NewFriendEntity>> applies();

    @POST("friend/sure")
    Observable<CommonResponse> sure(@Body JSONObject body);

    @DELETE("friend/apply")
    Observable<CommonResponse> deleteApply(@Query("apply_uid") String applyUid);

    @PUT("friend/remark")
    Observable<CommonResponse> remark(@Body JSONObject body);

    /** 通讯录 [{name, phone}] 中已注册的人：[{name, phone, uid, is_friend}]。 */
    @POST("user/maillist")
    Observable<List<JSONObject>> mailList(@Body List<JSONObject> contacts);

    @DELETE("friends")
    Observable<CommonResponse> delete(@Query("uid") String uid);
}
