/*
 * Lets a MainActivity receive agreement dialog clicks and company list results through one
 * listener object. Each callback passes the activity and its arguments unchanged to a static
 * MainActivity method.
 */
package com.vallelia.cloud;

import com.chat.base.utils.WKDialogUtils;
import com.chat.login.service.CompanyListCallback;

import java.util.List;

/**
 * Forwards dialog clicks and company list results to {@link MainActivity}.
 */
public final class MainActivityCallback implements
        WKDialogUtils.IClickListener, CompanyListCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(int choice) {
        MainActivity.onAgreementDialogChoice(activity, choice);
    }

    @Override
    public void onResult(short code, String msg, List companyDataList) {
        MainActivity.onCompanyListLoaded(activity, code, msg, companyDataList);
    }
}
