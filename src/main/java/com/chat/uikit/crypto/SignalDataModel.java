/*
 * Singleton network model that asks the server for a person's signal key data and passes the
 * result to a callback supplied by the caller. getUserKey builds a JSON body that names the uid as
 * a personal channel and sends it through the crypto service. Success is reported as code 200 with
 * an empty message and the data. Failure passes on the server's code and message with null data.
 */
package com.chat.uikit.crypto;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.net.ApiCallback;
import com.chat.uikit.enity.WKSignalData;
import com.xinbida.wukongim.entity.WKChannelType;

public class SignalDataModel extends WKBaseModel {

    private SignalDataModel(){

    }

    /**
     * Holder idiom: the shared instance is created when this nested class is first initialised,
     * and the JVM makes that initialisation thread-safe.
     */
    public static class InstanceHolder {
        static final SignalDataModel model = new SignalDataModel();

        private InstanceHolder() {
        }
    }

    public static SignalDataModel getInstance() {
        return SignalDataModel.InstanceHolder.model;
    }

    public void getUserKey(String uid, @NonNull final SignalDataCallback iSignalData) {
        JSONObject jsonObject = ErrorLogger.createJson("channel_id", uid);
        jsonObject.put("channel_type", WKChannelType.PERSONAL);
        request(createService(WKCryptoService.class).getUserSignalData(jsonObject), new ApiCallback<WKSignalData>() {
            @Override
            public void onSuccess(WKSignalData data) {
                iSignalData.onResult(200, "", data);
            }

            @Override
            public void onFail(int code, String msg) {
                iSignalData.onResult(code, msg, null);
            }
        });
    }


    public interface SignalDataCallback {
        void onResult(int code, String msg, WKSignalData signalData);
    }
}
