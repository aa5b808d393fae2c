/*
 * Forwards dialog button clicks and user-list callback results to static handlers on
 * AppModulesActivity, passing along the activity it was built with.
 */
package com.chat.uikit.setting;

import com.chat.base.common.CommonCallbacks;
import com.chat.base.utils.WKDialogUtils;

import java.util.List;

public final class AppModulesListener implements WKDialogUtils.IClickListener, CommonCallbacks.UserListCallback {
    public final AppModulesActivity activity;

    public AppModulesListener(AppModulesActivity appModulesActivity) {
        this.activity = appModulesActivity;
    }

    @Override
    public void onClick(int i) {
        AppModulesActivity.onDialogClick(activity, i);
    }

    @Override
    public void onResult(int i, String str, List list) {
        AppModulesActivity.onListResult(activity, i, str, list);
    }
}
