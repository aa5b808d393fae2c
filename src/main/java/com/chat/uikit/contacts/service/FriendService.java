package com.chat.uikit.contacts.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/** 好友接口。 */
public interface FriendService {
    /** 全部好友：{uid, name, remark, follow, status, dept_ids} 的列表。 */
    @GET("friend/sync")
    Observable<List<JSONObject>> syncFriends();
}
