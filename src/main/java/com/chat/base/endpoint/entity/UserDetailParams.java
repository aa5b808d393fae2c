package com.chat.base.endpoint.entity;

import android.content.Context;

/** 打开用户详情的参数（经 "show_user_detail_activity" 传递）。 */
public class UserDetailParams {
    public final Context context;
    public final String uid;
    public final String groupNo;

    public UserDetailParams(Context context, String uid, String groupNo) {
        this.context = context;
        this.uid = uid;
        this.groupNo = groupNo;
    }
}
