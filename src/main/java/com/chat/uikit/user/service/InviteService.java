package com.chat.uikit.user.service;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.VercodeEntity;

import java.util.Map;

/**
 * The user's invite code on the app server: read it, and switch it off or on again.
 */
public class InviteService extends WKBaseModel {
    private static final InviteService INSTANCE = new InviteService();

    private InviteService() {
    }

    public static InviteService getInstance() {
        return INSTANCE;
    }

    public interface VercodeListener {
        void onResult(int code, String msg, VercodeEntity entity);
    }

    public interface UserServiceClickCallback {
        void onResult(int code);
    }

    public interface MapResultListener {
        void onResult(int code, String msg, Map map);
    }

    public void invite(VercodeListener listener) {
        request(createService(InviteApi.class).invite(), new ApiCallback<VercodeEntity>() {
            @Override
            public void onSuccess(VercodeEntity result) {
                listener.onResult(200, "", result);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onResult(code, msg, null);
            }
        });
    }

    public void inviteAction(ResultCallback callback) {
        request(createService(InviteApi.class).inviteAction(), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                callback.onResult(result.status, result.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }
}
