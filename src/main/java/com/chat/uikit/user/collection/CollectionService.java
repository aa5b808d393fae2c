/*
 * Retrofit endpoints for favorites: a paged list fetched with GET query parameters, an add sent as
 * a POST JSON body, and a delete that also carries a JSON body.
 */
package com.chat.uikit.user.collection;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionService {
    /**
     * 获取收藏
     *
     * @param keyword    关键字
     * @param type       消息类型
     * @param pageIndex  页码
     * @param pageSize   分页大小
     */

    @GET("favorites/my")
    Observable<CollectionPage> getMyCollections(@Query("keyword") String keyword, @Query("type") int type, @Query("page_index") String pageIndex, @Query("page_size") String pageSize);


    /**
     * 添加收藏
     */
    @POST("favorites")
    Observable<CommonResponse> collectionsAdd(
            @Body JSONObject jsonObject
    );

    /**
     * 删除收藏
     */
    @HTTP(method = "DELETE", path = "favorites", hasBody = true)
    @NotNull
    Observable<CommonResponse> collectionsDel(
            @Body JSONObject jsonObject);

}
