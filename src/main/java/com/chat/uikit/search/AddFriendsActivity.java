package com.chat.uikit.search;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ActAddFriendsLayoutBinding;

/** 添加朋友：我的号码，入口到手机号搜索、手机通讯录、扫一扫。 */
public class AddFriendsActivity extends WKBaseActivity<ActAddFriendsLayoutBinding> {

    @Override
    protected ActAddFriendsLayoutBinding getViewBinding() {
        return ActAddFriendsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("添加朋友");
    }

    @Override
    protected void initView() {
        wkVBinding.identityTv.setText("我的号码：" + UserConfigManager.getInstance().getUserInfo().phone);
        wkVBinding.searchTitleTv.setText("手机号");
    }

    @Override
    protected void initListener() {
        wkVBinding.searchLayout.setOnClickListener(AddFriendsActivity::onAddFriendClick);
        wkVBinding.mailListLayout.setOnClickListener(AddFriendsActivity::onAddFriendClick);
        wkVBinding.scanLayout.setOnClickListener(AddFriendsActivity::onAddFriendClick);
    }

    /** 三个入口：搜索、手机通讯录、扫一扫。 */
    public static void onAddFriendClick(android.view.View view) {
        Context context = view.getContext();
        if (view.getId() == R.id.searchLayout) context.startActivity(new Intent(context, SearchUserActivity.class));
        else if (view.getId() == R.id.mailListLayout) context.startActivity(new Intent(context, MailListActivity.class));
        else if (view.getId() == R.id.scanLayout) EndpointManager.getInstance().invoke("wk_scan_show", context);
    }
}
