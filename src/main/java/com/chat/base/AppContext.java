package com.chat.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.chat.base.config.UserConfigManager;
import com.chat.base.db.UserDatabase;
import com.chat.base.utils.ActManagerUtils;

/**
 * 应用上下文与当前登录用户的数据库。
 */
public class AppContext {
    private static final AppContext instance = new AppContext();
    private Application application;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static void initialize(Application application) {
        instance.application = application;
        application.registerActivityLifecycleCallbacks(ActManagerUtils.getInstance());
    }

    public Context getContext() {
        return application;
    }

    /** 当前用户的数据库；未登录时为 null。 */
    public UserDatabase getDbHelper() {
        String uid = UserConfigManager.getInstance().getUid();
        return TextUtils.isEmpty(uid) ? null : UserDatabase.getInstance(application, uid);
    }
}
