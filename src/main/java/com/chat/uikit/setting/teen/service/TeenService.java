/*
 * Retrofit GET on the relative path "teenager", emitting one TeenListResult.
 */
package com.chat.uikit.setting.teen.service;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface TeenService {

    /**
     * 获取青少年视频列表
     */
    @GET("teenager")
    Observable<TeenModel.TeenListResult> getTeenViewedList();

}
