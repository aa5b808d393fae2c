package com.chat.advanced.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.advanced.entity.ChatBgEntity;
import com.chat.advanced.entity.ChatImgEntity;
import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.base.net.entity.CommonResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** 高级功能：频道设置（提醒、回执）、聊天背景、消息回执。 */
public interface AdvancedService {
    /** body: channel_id, channel_type and the setting changed. */
    @PUT("channel/setting")
    Observable<CommonResponse> updateChannelSetting(@Body JSONObject body);

    @GET("common/chatbg")
    Observable<List<ChatBgEntity>> chatBgList();

    @GET("message/search/images")
    Observable<List<ChatImgEntity>> searchImages(@Query("channel_id") String channelId, @Query("channel_type") byte channelType,
                                                 @Query("page_index") int page, @Query("page_size") int pageSize);

    @GET("message/receipt")
    Observable<List<MsgReadDetailEntity>> receipt(@Query("message_id") String messageId, @Query("channel_id") String channelId,
                                                  @Query("channel_type") byte channelType, @Query("readed") int read,
                                                  @Query("page_index") int page, @Query("page_size") int pageSize);
}
