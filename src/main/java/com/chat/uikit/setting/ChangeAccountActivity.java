/*
 * Screen listing the accounts in login history. Tapping an account other than the current one asks
 * the endpoint "change_account_login" to switch to it. Long-pressing one offers a delete sheet
 * that removes it from history and reloads the list. The footer invokes "add_account_login".
 * initView creates the adapter and footer that initData and initListener use, so it must run
 * before them.
 */
package com.chat.uikit.setting;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.LoginHistoryManager;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.adapter.ChangeAccountItemAdapter;
import com.chat.uikit.databinding.ActChangeAccountLayoutBinding;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public class ChangeAccountActivity extends WKBaseActivity<ActChangeAccountLayoutBinding> {

    ChangeAccountItemAdapter adapter;
    View footView;
    private String str;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        getData();
        // SettingActionDispatcher kind 1 falls to its default item-click branch, which calls
        // onAccountItemClick below.
        adapter.setOnItemClickListener(new SettingActionDispatcher(1));
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(getString(AppResources.StringRes.change_account));
    }

    private static void handleAddAccountClick(View v) {
        EndpointManager.getInstance().invoke("add_account_login", null);
    }

    public static void onAddAccountClick(View v) {
        handleAddAccountClick(v);
    }

    @Override
    public void initListener() {
        footView.setOnClickListener(ChangeAccountActivity::onAddAccountClick);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) adapter.getData().get(position);
                // Returning false for the current account shows no sheet and leaves the long press
                // unconsumed.
                if (UserInfoEntity.isCurrentUser(userInfoEntity, UserConfigManager.getInstance().getUserInfo())) return false;
                List<BottomSheetItem> list = new ArrayList<>();
                list.add(new BottomSheetItem(getString(AppResources.StringRes.delete), AppResources.DrawableRes.msg_delete, () -> {
                    // Removal is keyed on uid and company code, so an entry without a company
                    // config is left as it is. After a removal, getData reloads the list from
                    // history.
                    if (userInfoEntity!=null&&userInfoEntity.companyConfig!=null){
                        LoginHistoryManager.getInstance().removeFromHistory(userInfoEntity.uid,userInfoEntity.companyConfig.getCompanyCode());
                        getData();
                    }
                }));
                WKDialogUtils.getInstance().showBottomSheet(ChangeAccountActivity.this,"",false,  list);
                return true;
            }
        });
    }


    @Override
    public ActChangeAccountLayoutBinding getViewBinding() {
        return ActChangeAccountLayoutBinding.inflate(getLayoutInflater());
    }

    private static void handleAccountItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserInfoEntity item = (UserInfoEntity) adapter.getData().get(position);
        UserInfoEntity currentInfo = UserConfigManager.getInstance().getUserInfo();
        if (UserInfoEntity.isCurrentUser(item, currentInfo)) {
            return;
        }
        EndpointManager.getInstance().invoke("change_account_login", item);
    }

    /**
     * The parameter order here (adapter, position, view) differs from handleAccountItemClick's
     * (adapter, view, position). Callers such as SettingActionDispatcher use this order.
     */
    public static void onAccountItemClick(BaseQuickAdapter<?, ?> adapter, int position, View view) {
        handleAccountItemClick(adapter, view, position);
    }

    @Override
    public void initView() {
        adapter = new ChangeAccountItemAdapter(new ArrayList<>(), this);
        footView = getLayoutInflater().inflate(AppResources.LayoutRes2.foot_change_account_layout, null);
        // The footer is attached once here, and getData only replaces the item list.
        adapter.addFooterView(footView);
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this, LinearLayout.VERTICAL);
        // A transparent 12dp divider works as spacing between account rows. Decorating the last
        // item also leaves that gap above the footer.
        dividerItemDecoration.setDividerColor(getColor(AppResources.ColorRes.transparent));
        dividerItemDecoration.setDividerThickness(AndroidUtilities.dp(12F));
        dividerItemDecoration.setLastItemDecorated(true);
        wkVBinding.recyclerRecordView.addItemDecoration(dividerItemDecoration);
        initAdapter(wkVBinding.recyclerRecordView, adapter);

    }

    public void getData() {
        List<UserInfoEntity> list = LoginHistoryManager.getInstance().getLoginHistoryList();
        Log.d("devlog", " getLoginHistoryList --- " + list.size());
        // setList replaces the whole data set, so deleted entries disappear and the list follows
        // the current history.
        adapter.setList(list);
    }

}
