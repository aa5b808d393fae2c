package com.chat.base.net;

import com.chat.base.base.WKBaseModel;
import com.chat.base.db.CompanyInfoDao;
import com.chat.base.entity.CompanyInfoEntity;

/** 当前企业信息（GET v1/company），取到后存入本地 company_info。 */
public class CompanyApi extends WKBaseModel {
    private static final CompanyApi instance = new CompanyApi();

    public static CompanyApi getInstance() {
        return instance;
    }

    public void getCompanyInfo(ApiCallback<CompanyInfoEntity> callback) {
        request(createService(CompanyService.class).getCompanyInfo(), new ApiCallback<>() {
            @Override
            public void onSuccess(CompanyInfoEntity entity) {
                CompanyInfoDao.getInstance().saveOrUpdate(entity);
                callback.onSuccess(entity);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }
}
