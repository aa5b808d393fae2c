/*
 * Holds a company's code, app name, name, address and business licence as public string fields,
 * filled either by the full constructor or field by field. Each getter turns a null field into an
 * empty string, so callers reading through the getters never see null, while direct field reads
 * still can.
 */
package com.chat.base.entity;

public class CompanyInfoEntity {
    public String company_code;
    public String app_name;
    public String company_name;
    public String company_address;
    public String business_license;

    public CompanyInfoEntity() {
    }

    public CompanyInfoEntity(String company_code, String app_name, String company_name, String company_address, String business_license) {
        this.company_code = company_code;
        this.app_name = app_name;
        this.company_name = company_name;
        this.company_address = company_address;
        this.business_license = business_license;
    }

    public String getAppName() {
        return app_name == null ? "" : app_name;
    }

    public String getBusinessLicense() {
        return business_license == null ? "" : business_license;
    }

    public String getCompanyAddress() {
        return company_address == null ? "" : company_address;
    }

    public String getCompanyCode() {
        return company_code == null ? "" : company_code;
    }

    public String getCompanyName() {
        return company_name == null ? "" : company_name;
    }
}
