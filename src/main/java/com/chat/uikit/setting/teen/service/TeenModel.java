/*
 * Singleton model that fetches the teen video list through the TeenService Retrofit interface and
 * turns the reply into a code, message and list for a TeenListListener.
 */
package com.chat.uikit.setting.teen.service;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;

import java.util.ArrayList;

public class TeenModel extends WKBaseModel {

    private TeenModel() {
    }

    /**
     * The holder class is loaded on first access, so the single instance is created then, without
     * explicit locking.
     */
    public static class SingletonHolder {
        private static final TeenModel groupModel = new TeenModel();

        public static TeenModel getModel() {
            return SingletonHolder.groupModel;
        }

        private SingletonHolder() {
        }
    }


    public static TeenModel getInstance() {
        return TeenModel.SingletonHolder.getModel();
    }


    public void getTeenList(TeenListListener listener) {
        request(createService(TeenService.class).getTeenViewedList(), new ApiCallback<TeenListResult>() {

            @Override
            public void onFail(int code, String msg) {
                listener.onResult(code, msg, null);

            }

            @Override
            public void onSuccess(TeenListResult result) {

                // A null body and a body with a null list both count as failure; an empty but
                // non-null list still returns 200.
                if (result != null && result.list != null) {
                    listener.onResult(200, "", result.list);
                } else {
                    // Every non-success path passes null items, so listeners must check the code
                    // before using the list.
                    listener.onResult(400, "数据为空！", null);
                }
            }
        });

    }



    public interface TeenListListener {
        void onResult(int code, String msg, ArrayList<video.TeenVideoItem> items);
    }


    /**
     * Response body shape: the JSON list field maps onto list.
     */
    public class TeenListResult {
        public ArrayList<video.TeenVideoItem> list;
    }
}
