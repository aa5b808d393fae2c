/*
 * Shows the wallet balance and a menu list whose items come from the "wallet_center" endpoint, and
 * loads wallet info through UserWalletService when data is set up. A WalletActionListener serves
 * as the wallet-info listener, the item click listener and the "refresh_wallet" endpoint method.
 * The static dispatch methods forward into private handlers. The loaded walletInfo decides which
 * mode the pay-password screen opens in.
 */
package com.chat.uikit.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.base.utils.singleclick.SingleClickUtil;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActWalletLayoutBinding;
import com.chat.uikit.enity.WalletInfo;
import com.chat.uikit.fragment.PersonalItemAdapter;
import com.chat.uikit.user.security.WalletSettingPayPwdActivity;
import com.chat.uikit.user.service.UserWalletService;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends WKBaseActivity<ActWalletLayoutBinding> {

    /**
     * Value passed as the "type" extra to WalletSettingPayPwdActivity when no pay password is
     * recorded; TYPE_PWD_VERIFY is used otherwise.
     */
    public static final int TYPE_PWD_SET = 0; // 密码设置
    public static final int TYPE_PWD_VERIFY = 2; // 验证旧密码
    /**
     * Null until a load returns data; while null, the pay-password item opens in verify mode.
     */
    public WalletInfo walletInfo;

    @Override
    public void initView() {
        wkVBinding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new PersonalItemAdapter(new ArrayList<>());
        initAdapter(wkVBinding.recyclerView, adapter);
        // The menu entries are whatever the registered "wallet_center" handlers return;
        // processMenuClick later casts each one to PersonalInfoMenuEntity.
        List configData = EndpointManager.getInstance().invokes("wallet_center", null);
        adapter.setList(configData);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the refresh method set in initListener, so the endpoint no longer points at
        // this finished activity.
        EndpointManager.getInstance().remove("refresh_wallet");
    }

    @SuppressLint("SetTextI18n")
    public void getWalletInfo() {
        UserWalletService.getInstance().getWalletInfo(new WalletActionListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        getWalletInfo();
    }

    private PersonalItemAdapter adapter;

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void initListener() {
        // Uses the adapter created in initView, so initView must have run before this.
        adapter.setOnItemClickListener(new WalletActionListener(this));
        EndpointManager.getInstance().setMethod("refresh_wallet", new WalletActionListener(this));
    }


    @Override
    public void setTitle(TextView tvTitle) {
        wkVBinding.topLayout.titleCenterTv.setText(AppResources.StringRes.setting_wallet);
    }

    @Override
    public ActWalletLayoutBinding getViewBinding() {
        return ActWalletLayoutBinding.inflate(getLayoutInflater());
    }

    private void processItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Hands handleItemViewClick to SingleClickUtil as the action for this view, rather than
        // running the menu logic directly.
        SingleClickUtil.determineTriggerSingleClick(view, v -> handleItemViewClick(position, v, adapter, this));
    }

    private void processMenuClick(BaseQuickAdapter<?, ?> adapter, int position, View view) {
        PersonalInfoMenuEntity item = (PersonalInfoMenuEntity) adapter.getItem(position);
        if (item != null) {
            PersonalInfoMenuEntity.MenuClickListener iPersonalInfoMenuClick = item.iPersonalInfoMenuClick;
            if (iPersonalInfoMenuClick != null) {
                // Position 2, the third entry, opens the pay-password screen instead of running
                // its own click handler, and only when that handler is non-null. For example, an
                // empty pay_pwd gives type 0, and a non-empty one gives type 2.
                if (position == 2) {
                    Intent intent = new Intent(this, WalletSettingPayPwdActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (walletInfo != null) {
                        if (walletInfo.pay_pwd == null || walletInfo.pay_pwd.isEmpty())
                            intent.putExtra("type", TYPE_PWD_SET);
                        else
                            intent.putExtra("type", TYPE_PWD_VERIFY);
                    } else
                        intent.putExtra("type", TYPE_PWD_VERIFY);
                    startActivity(intent);
                } else iPersonalInfoMenuClick.onClick();
            }
        }

    }

    /**
     * 处理获取到的钱包信息。
     *
     * @param code 响应码
     * @param msg  错误或成功的消息
     * @param data 返回的 WalletInfo 对象
     */
    private void processWalletInfo(int code, String msg, WalletInfo data) {
        // Failure is judged only by missing data, not by the code; the earlier walletInfo and
        // displayed balance are kept.
        if (data == null) {
            showToast(msg);
        } else {
            this.walletInfo = data;
            // Concatenating with an empty string displays the default string form of remain_money.
            wkVBinding.walletMoneyTV.setText(walletInfo.remain_money + "");
        }
    }

    /**
     * Ignores its argument, requests wallet info again and returns null as the endpoint result.
     */
    private Object reloadWallet(Object o) {
        getWalletInfo();
        return null;
    }

    public static void dispatchItemClick(int position, View view, BaseQuickAdapter adapter, WalletActivity activity) {
        activity.processItemClick(adapter, view, position);
    }

    public static Object dispatchWalletRefresh(WalletActivity activity, Object o) {
        return activity.reloadWallet(o);
    }

    public static void dispatchWalletInfo(WalletActivity activity, int code, String msg, WalletInfo data) {
        activity.processWalletInfo(code, msg, data);
    }

    public static void handleItemViewClick(int position, View view, BaseQuickAdapter adapter, WalletActivity activity) {
        activity.processMenuClick(adapter, position, view);
    }
}
