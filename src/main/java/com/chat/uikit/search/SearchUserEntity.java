package com.chat.uikit.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chat.base.entity.UserInfoEntity;

/** 按手机号/短号查找用户的结果。exist 1：找到（行 0）；否则无数据（行 1）。status 1：已是好友或已申请。 */
public class SearchUserEntity implements MultiItemEntity {
    public int exist;
    public UserInfoEntity data;
    public boolean showApply;
    public int status;

    @Override
    public int getItemType() {
        return exist == 1 && data != null ? 0 : 1;
    }
}
