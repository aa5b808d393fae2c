package com.chat.advanced.service;

import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;

import java.util.List;

/** The read receipts of a message: who read it (read 1) or not yet (read 0), a page at a time. */
public final class MsgReadService extends WKBaseModel {

    public static final Companion Companion = new Companion();

    private static final MsgReadService INSTANCE = new MsgReadService();

    public static final class Companion {
        private Companion() {
        }

        public MsgReadService getInstance() {
            return INSTANCE;
        }
    }

    public interface ReceiptCallback {
        void onResult(int code, String msg, List<MsgReadDetailEntity> list);
    }

    private MsgReadService() {
    }

    public void receipt(String messageId, int page, String channelId, byte channelType, int read, ReceiptCallback callback) {
        request(createService(AdvancedService.class).receipt(messageId, channelId, channelType, read, page, 20),
                new ApiCallback<List<MsgReadDetailEntity>>() {
                    @Override
                    public void onSuccess(List<MsgReadDetailEntity> result) {
                        callback.onResult(200, "", result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onResult(code, msg, null);
                    }
                });
    }
}
