package com.chat.uikit.user.service;

import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.VercodeEntity;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Invite-code paths of the app server.
 */
public interface InviteApi {
    @GET("user/invite")
    Observable<VercodeEntity> invite();

    @PUT("user/invite/status")
    Observable<CommonResponse> inviteAction();
}
