package com.chat.uikit.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.uikit.AppResources;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ActSearchUserLayoutBinding;
import com.chat.uikit.search.service.SearchContract;
import com.chat.uikit.search.service.SearchPresenterImpl;
import com.chat.uikit.user.UserDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** 按手机号找人（extra searchKey 可预填）：找到显示一行（可申请加好友、点开资料），找不到显示无数据。 */
public class SearchUserActivity extends WKBaseActivity<ActSearchUserLayoutBinding> implements SearchContract.SearchView2 {
    private final SearchPresenterImpl presenter = new SearchPresenterImpl(this);
    private final SearchUserAdapter adapter = new SearchUserAdapter(new ArrayList<>());

    @Override
    protected ActSearchUserLayoutBinding getViewBinding() {
        return ActSearchUserLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.addChildClickViewIds(AppResources.IdRes.applyBtn);
        String key = getIntent().getStringExtra("searchKey");
        if (!TextUtils.isEmpty(key)) wkVBinding.searchEt.setText(key);
    }

    @Override
    protected void initListener() {
        wkVBinding.backLayout.setOnClickListener(v -> finish());
        wkVBinding.searchBtn.setOnClickListener(v -> search());
        wkVBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        adapter.setOnItemChildClickListener((a, view, position) -> handleChildClick(this, a, view, position));
        adapter.setOnItemClickListener((a, view, position) -> {
            SearchUserEntity entity = (SearchUserEntity) a.getItem(position);
            if (entity.getItemType() == 0) startActivity(new Intent(this, UserDetailActivity.class).putExtra("uid", entity.data.uid));
        });
    }

    private void search() {
        String key = wkVBinding.searchEt.getText() == null ? "" : wkVBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入手机号");
            return;
        }
        presenter.searchUser(key);
    }

    @Override
    public void setSearchUser(SearchUserEntity entity) {
        List<SearchUserEntity> list = new ArrayList<>();
        list.add(entity);
        adapter.setList(list);
    }

    /** 申请按钮：已申请或已是好友（status 非 0）时不再发。 */
    public static void handleChildClick(SearchUserActivity a, BaseQuickAdapter adapter, View view, int position) {
        SearchUserEntity entity = (SearchUserEntity) adapter.getItem(position);
        if (entity.status != 0) return;
        FriendModel.getInstance().applyAddFriend(entity.data.uid, "我是" + UserConfigManager.getInstance().getUserInfo().name, (code, msg) -> {
            if (code != 200) {
                a.showToast(msg);
                return;
            }
            entity.status = 1;
            adapter.notifyItemChanged(position);
            a.showToast("好友申请已发送");
        });
    }
}
