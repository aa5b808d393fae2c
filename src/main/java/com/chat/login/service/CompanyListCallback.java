/*
 * Reports a company list fetch: status code, message, and list or null.
 */
package com.chat.login.service;

import com.chat.base.entity.CompanyConfig;

import java.util.List;

public interface CompanyListCallback {
    void onResult(short code, String msg, List<CompanyConfig> list);
}
