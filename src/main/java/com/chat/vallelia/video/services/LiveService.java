/*
 * Retrofit interface for call-room endpoints: checking, creating, accepting, refusing, cancelling
 * and fetching pending calls. Each method returns an RxJava Observable, which does nothing until
 * subscribed.
 */
package com.chat.vallelia.video.services;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveService {
    /**
     * Returns the raw JSON object rather than a typed response, so callers must read the fields
     * themselves.
     */
    @NotNull
    @GET("rtc/room/check")
    Observable<JSONObject> checkRoom(
            @NotNull @Query("room_name") String roomName
    );
    @NotNull

    @POST("rtc/room")
    Observable<CreateRoomRes> createRoom(@NotNull @Body JSONObject json);
    @NotNull
    @GET("rtc/room/invite")
    Observable<AcceptRes> videoCallingAccept(
            @NotNull @Query("room_name") String roomName
    );
    /**
     * Refuse and cancel both POST a free-form JSON body and get back only CommonResponse.
     */
    @NotNull
    @POST("rtc/room/refused")
    Observable<CommonResponse> videoCallingRefused(
            @NotNull @Body JSONObject json);
    @NotNull
    @GET("rtc/room/pending")
    Observable<PendingCallResponse> getPendingCall();
    @NotNull
    @POST("rtc/room/cancel")
    Observable<CommonResponse> videoCallingCancel(
            @NotNull @Body JSONObject json);

}
