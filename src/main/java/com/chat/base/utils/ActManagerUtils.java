package com.chat.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面（AppContext.initialize 时注册），最后打开的为当前页。
 */
public class ActManagerUtils implements Application.ActivityLifecycleCallbacks {
    private static final ActManagerUtils instance = new ActManagerUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ActManagerUtils getInstance() {
        return instance;
    }

    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void clearAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) activity.finish();
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
