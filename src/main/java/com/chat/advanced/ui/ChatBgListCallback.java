/*
 * Lets one object serve ChatBgListActivity as both the list's item click listener and an activity
 * result callback. Each call goes, with the held activity, to a static handler on
 * ChatBgListActivity.
 */
package com.chat.advanced.ui;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// Item click and activity result callbacks for ChatBgListActivity
public final class ChatBgListCallback implements OnItemClickListener, ActivityResultCallback {
    public final ChatBgListActivity activity;

    public ChatBgListCallback(ChatBgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // The callback type is raw, so the result arrives as Object and is cast to ActivityResult.
        // Any other type would throw ClassCastException here.
        ChatBgListActivity.handleActivityResult(activity, (ActivityResult) o);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatBgListActivity.handleItemClick(adapter, position, activity, view);
    }
}
