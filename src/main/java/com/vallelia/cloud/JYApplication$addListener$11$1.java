package com.vallelia.cloud;

import com.chat.base.entity.CompanyConfig;

import java.util.List;

import app.cache.CompanyCache;

/** The company list that company_config_reset asked for (JYApplicationDispatcher forwards it here). */
public final class JYApplication$addListener$11$1 {

    /** A fresh list updates the saved companies and the selected one. */
    public static void onCompanyListResult(JYApplication app, short code, String msg, List<CompanyConfig> list) {
        if (code == 200 && list != null) new CompanyCache(app).insertAndAsync(list);
    }
}
