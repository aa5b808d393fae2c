/*
 * Retrofit declarations for the storage endpoints. CloudUploadModel calls getUploadFileToken to
 * obtain the target path, token and storage type.
 */
package com.chat.uikit.net;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 文件上传
 */
public interface CloudUploadService {

    @GET("/oss/sign/file")
    Observable<OssTokenResponse> getIcloudFile(@Query("path") String path, @Query("size") String size);

    @GET("oss/generate/fileUrl")
    Observable<OssTokenResponse> getUploadFileToken(@Query("path") String path, @Query("type") String type);
}
