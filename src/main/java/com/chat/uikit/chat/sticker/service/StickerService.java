package com.chat.uikit.chat.sticker.service;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.entity.StickerItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 表情的服务端接口：用户添加的类别、自定义表情、商店列表、类别详情、添加与移除类别。 */
public class StickerService extends WKBaseModel {
    private static final StickerService instance = new StickerService();

    public static StickerService getInstance() {
        return instance;
    }

    interface Api {
        @GET("sticker/user/category")
        Observable<ArrayList<StickerCategory>> getCategoryList();

        @GET("sticker/user")
        Observable<ArrayList<StickerItem>> getCustomStickers();

        @GET("sticker/store")
        Observable<List<StickerCategory>> getStoreList();

        @GET("sticker/detail")
        Observable<StickerDetail> getStickerDetail(@Query("category") String category);

        @POST("sticker/user/category")
        Observable<CommonResponse> addByCategory(@Query("category") String category);

        @DELETE("sticker/user/category")
        Observable<CommonResponse> removeByCategory(@Query("category") String category);

        @POST("sticker/user")
        Observable<CommonResponse> addCustom(@Body com.alibaba.fastjson.JSONObject sticker);

        @HTTP(method = "DELETE", path = "sticker/user", hasBody = true)
        Observable<CommonResponse> deleteCustom(@Body com.alibaba.fastjson.JSONObject paths);

        @PUT("sticker/user/front")
        Observable<CommonResponse> moveCustomToFront(@Body com.alibaba.fastjson.JSONObject paths);
    }

    private Api api() {
        return createService(Api.class);
    }

    /** 成功时 code 为 200。 */
    public void getCategoryList(CategoryListCallback callback) {
        request(api().getCategoryList(), new ApiCallback<ArrayList<StickerCategory>>() {
            @Override
            public void onSuccess(ArrayList<StickerCategory> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    public void getCustomStickers(CustomStickerCallback callback) {
        request(api().getCustomStickers(), new ApiCallback<ArrayList<StickerItem>>() {
            @Override
            public void onSuccess(ArrayList<StickerItem> list) {
                callback.onResult(200, "", list);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onResult(code, msg, null);
            }
        });
    }

    public void getStoreList(ApiCallback<List<StickerCategory>> callback) {
        request(api().getStoreList(), callback);
    }

    public void getStickerDetail(String category, ApiCallback<StickerDetail> callback) {
        request(api().getStickerDetail(category), callback);
    }

    public void addByCategory(String category, ApiCallback<CommonResponse> callback) {
        request(api().addByCategory(category), callback);
    }

    public void removeByCategory(String category, ApiCallback<CommonResponse> callback) {
        request(api().removeByCategory(category), callback);
    }

    /** Adds the user's own sticker {path, width, height}. */
    public void addCustom(String path, int width, int height, ApiCallback<CommonResponse> callback) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("path", path);
        json.put("width", width);
        json.put("height", height);
        request(api().addCustom(json), callback);
    }

    /** Deletes the user's own stickers with these paths. */
    public void deleteCustom(List<String> paths, ApiCallback<CommonResponse> callback) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("paths", paths);
        request(api().deleteCustom(json), callback);
    }

    /** Moves the user's own stickers with these paths to the front. */
    public void moveCustomToFront(List<String> paths, ApiCallback<CommonResponse> callback) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("paths", paths);
        request(api().moveCustomToFront(json), callback);
    }

    public interface CategoryListCallback {
        void onResult(int code, String msg, List<StickerCategory> list);
    }

    public interface CustomStickerCallback {
        void onResult(int code, String msg, ArrayList<StickerItem> list);
    }
}
