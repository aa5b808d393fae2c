/*
 * Retrofit interface whose single GET request to "company" emits the company information as a
 * CompanyInfoEntity.
 */
package com.chat.base.net;

import com.chat.base.entity.CompanyInfoEntity;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface CompanyService {
    /**
     * 获取单位信息
     */
    @GET("company")
    @NotNull
    Observable<CompanyInfoEntity> getCompanyInfo();
}
