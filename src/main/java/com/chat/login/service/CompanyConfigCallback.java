/*
 * Reports one company lookup: status code, message, and config or null.
 */
package com.chat.login.service;

import com.chat.base.entity.CompanyConfig;

public interface CompanyConfigCallback {
    void onResult(int code, String msg, CompanyConfig companyConfig);
}
