package com.chat.base.config;

import com.chat.base.entity.CompanyConfig;

/** 当前企业的配置（"company_config" 下发）。 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private CompanyConfig company;

    public static ConfigManager getInstance() {
        return instance;
    }

    public CompanyConfig getCompany() {
        return company;
    }

    public void setCompany(CompanyConfig company) {
        this.company = company;
    }
}
