package com.chat.uikit.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.NewFriendEntity;
import com.chat.uikit.AppResources;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActCommonListLayoutBinding;
import com.chat.uikit.user.UserDetailActivity;

import java.util.ArrayList;

/** 新的朋友：收到的好友申请；同意即成为好友，长按可删除，点一行看资料。 */
public class NewFriendsActivity extends WKBaseActivity<ActCommonListLayoutBinding> {
    private NewFriendAdapter adapter;

    @Override
    protected ActCommonListLayoutBinding getViewBinding() {
        return ActCommonListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("新的朋友");
    }

    @Override
    protected void initView() {
        adapter = new NewFriendAdapter(new ArrayList<>(), entity -> FriendModel.getInstance().deleteApply(entity.apply_uid, (code, msg) -> {
            if (code == 200) adapter.remove(entity);
            else showToast(msg);
        }));
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.addChildClickViewIds(AppResources.IdRes.agreeBtn);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener((a, view, position) -> handleItemViewClick(position, view, a, this));
        adapter.setOnItemClickListener((a, view, position) -> handleItemViewClick(position, view, a, this));
    }

    @Override
    protected void initData() {
        FriendModel.getInstance().getApplies((code, msg, list) -> {
            if (code != 200) showToast(msg);
            else FriendModel.getInstance().markAppliesSeen(list);
            adapter.setList(list);
            wkVBinding.nodataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** 同意按钮：同意申请；点一行：看申请人资料。 */
    public static void handleItemViewClick(int index, View view, BaseQuickAdapter adapter, NewFriendsActivity a) {
        NewFriendEntity entity = (NewFriendEntity) adapter.getItem(index);
        if (view.getId() == AppResources.IdRes.agreeBtn) {
            FriendModel.getInstance().agreeApply(entity.apply_uid, (code, msg) -> {
                if (code != 200) {
                    a.showToast(msg);
                    return;
                }
                entity.status = 1;
                adapter.notifyItemChanged(index);
            });
        } else {
            a.startActivity(new Intent(a, UserDetailActivity.class).putExtra("uid", entity.apply_uid));
        }
    }
}
