package com.chat.login.entity;

import com.chat.base.entity.CompanyConfig;

import java.util.List;

/** GET company/list 的应答。 */
public class CompanyListResponse {
    public List<CompanyConfig> list;
}
