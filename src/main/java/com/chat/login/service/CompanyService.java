/*
 * Fetches company data from the current node's server through HttpClient and turns each HTTP
 * outcome into a callback. Both requests build their URL from NodeManager's current base URL and
 * add the device ID as a query parameter. On success they report 200 with an empty message. On
 * failure they report 400 with the exception message and a null result.
 */
package com.chat.login.service;

import com.chat.base.config.AppConfig;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.net.HttpClient;
import com.chat.base.net.HttpClient.HttpCallback;
import com.chat.base.node.NodeManager;
import com.chat.login.entity.CompanyListResponse;

import util.PathUtils;

public class CompanyService {

    private CompanyService() {

    }

    /**
     * Returns the one shared instance, which is created when the holder class is first loaded.
     */
    public static CompanyService getInstance() {
        return CompanyModelHolder.getCompanyModel();
    }

    public static class CompanyModelHolder {
        private static final CompanyService companyModel = new CompanyService();

        public static CompanyService getCompanyModel() {
            return companyModel;
        }

        private CompanyModelHolder() {
        }
    }

    public void getCompany(String key, CompanyConfigCallback iCompanyGet) {
        // The query is built from ?key=, then the key exactly as given, then &deviceCode= and the
        // device ID. It is joined after the /company path.
        HttpClient.get(PathUtils.join(PathUtils.join(NodeManager.getInstance().getCurrentNodeBaseUrl(), "/company"), PathUtils.concat("?key=", key, "&deviceCode=").append(AppConfig.getDeviceID()).toString()),
                CompanyConfig.class,
                new HttpCallback<CompanyConfig>() {
                    @Override
                    public void onSuccess(CompanyConfig companyConfig) {
                        iCompanyGet.onResult(200, "", companyConfig);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        iCompanyGet.onResult(400, e.getMessage(), null);
                    }
                });
    }

    public void getCompanyList(CompanyListCallback iCompanyListGet) {
        HttpClient.get(
                PathUtils.join(PathUtils.join(NodeManager.getInstance().getCurrentNodeBaseUrl(), "/company/list"), "?deviceCode=" + AppConfig.getDeviceID()),
                CompanyListResponse.class,
                new HttpCallback<CompanyListResponse>() {
                    @Override
                    public void onSuccess(CompanyListResponse companyListResponse) {
                        // Only the list field of the parsed response reaches the caller.
                        iCompanyListGet.onResult((short) 200, "", companyListResponse.list);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        iCompanyListGet.onResult((short) 400, e.getMessage(), null);
                    }
                }
        );

    }
}
