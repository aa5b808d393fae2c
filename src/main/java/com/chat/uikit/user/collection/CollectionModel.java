/*
 * Sends collection requests to the server through one shared instance built by a static holder.
 * The add, delete and list calls each create a CollectionService, run it through the inherited
 * request helper, and turn both success and failure into a single callback with a status code and
 * message. Adding sends channel, type, unique key, author and payload fields as one JSON body.
 * Deleting sends only the unique key. Listing passes keyword, type and paging values as they stand
 * and hands back a CollectionPage.
 */
package com.chat.uikit.user.collection;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.entity.CommonResponse;

public class CollectionModel extends WKBaseModel {

    /**
     * Private so that getInstance is the only way to get a model.
     */
    private CollectionModel() {

    }

    /**
     * The holder's static field is set when getInstance first touches ModelHolder, so the instance
     * is created lazily and only once.
     */
    public static class ModelHolder {
        static final CollectionModel collectionModel = new CollectionModel();

        private ModelHolder() {
        }
    }


    public static CollectionModel getInstance() {
        return CollectionModel.ModelHolder.collectionModel;
    }

    public void collectionsAdd(String channelID, byte channelType, int type,
                               String uniqueKey, String authorName, String authorUid, String payload, ResultCallback callback) {
        // The body is built from the channel id and then extended with the remaining fields, so
        // every argument reaches the server even when it is null.
        JSONObject jsonObject = ErrorLogger.createJsonObject("channel_id", channelID);
        jsonObject.put("channel_type", channelType);
        jsonObject.put("type", type);
        jsonObject.put("unique_key", uniqueKey);
        jsonObject.put("author_name", authorName);
        jsonObject.put("author_uid", authorUid);
        jsonObject.put("payload", payload);
        request(createService(CollectionService.class).collectionsAdd(jsonObject), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                // On success the caller gets the server's own status and message, which need not
                // be 200.
                callback.onResult(response.status, response.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }

    public void collectionsDel(String uniqueKey, ResultCallback callback) {
        JSONObject jsonObject = ErrorLogger.createJsonObject("unique_key", uniqueKey);
        request(createService(CollectionService.class).collectionsDel(jsonObject), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                callback.onResult(response.status, response.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg);
            }
        });
    }

    /**
     * Page size and index travel as strings, for example "1" for the first page.
     */
    public void getCollections(String keyword, int type, String page_size, String page_index, CollectionsCallback callback) {
        request(createService(CollectionService.class).getMyCollections(keyword, type, page_size, page_index), new ApiCallback<CollectionPage>() {
            @Override
            public void onSuccess(CollectionPage response) {
                // Success is always reported as code 200 with an empty message. Callers can
                // therefore check only the code before reading the page.
                callback.onResult(200, "", response);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the page is null, so callers must check the code before dereferencing
                // it.
                callback.onResult(code, msg, null);
            }
        });
    }


    public interface CollectionsCallback {
        void onResult(int code, String msg, CollectionPage collectionPage);
    }
}
