package com.chat.uikit.user.security;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.ui.components.SwitchView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActDeviceManageLayoutBinding;
import com.chat.uikit.databinding.ItemDeviceLayoutBinding;
import com.chat.uikit.user.service.UserSettingService;
import com.chat.uikit.user.service.UserSettingService.Device;

import java.util.List;

/**
 * Logged-in devices: the list (a tap removes one after a confirm) and the device lock (a new device
 * must be confirmed), kept on the server.
 */
public class LoggedDevicesManagerActivity extends WKBaseActivity<ActDeviceManageLayoutBinding> {
    static final String DEVICE_LOCK = "device_lock";
    final Adapter adapter = new Adapter();

    static final class Adapter extends BaseQuickAdapter<Device, BaseViewHolder> {
        Adapter() {
            super(AppResources.LayoutRes2.item_device_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Device item) {
            ItemDeviceLayoutBinding b = ItemDeviceLayoutBinding.bind(holder.itemView);
            b.nameTv.setText(item.device_name);
            b.descTv.setText(item.device_model + "  " + item.last_login);
        }
    }

    @Override
    public ActDeviceManageLayoutBinding getViewBinding() {
        return ActDeviceManageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("登录设备管理");
    }

    @Override
    public void initView() {
        wkVBinding.deviceLockDescTv.setText("开启后，新设备登录需要验证");
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        wkVBinding.deviceSwitchView.setOnCheckedChangeListener(new LoggedDevicesListener(this));
        adapter.setOnItemClickListener(new LoggedDevicesListener(this));
    }

    @Override
    public void initData() {
        UserSettingService.getInstance().getSettings((code, msg, settings) -> {
            if (settings != null) wkVBinding.deviceSwitchView.setChecked(settings.getIntValue(DEVICE_LOCK) == 1);
        });
        loadDevices();
    }

    @SuppressWarnings("unchecked")
    private void loadDevices() {
        UserSettingService.getInstance().devices((code, msg, list) -> {
            if (code == 200 && list != null) adapter.setList((List<Device>) list);
            else WKToastUtils.getInstance().showToast(msg);
        });
    }

    public static void onSwitchChanged(LoggedDevicesManagerActivity a, SwitchView v, boolean on) {
        UserSettingService.getInstance().updateSetting(DEVICE_LOCK, on ? 1 : 0, (code, msg) -> {
            if (code == 200) return;
            v.setChecked(!on);
            WKToastUtils.getInstance().showToast(msg);
        });
    }

    /** A device tapped: removed (logged out) after a confirm. */
    public static void onDeviceItemClick(LoggedDevicesManagerActivity a, BaseQuickAdapter adapter, android.view.View view, int position) {
        Device device = (Device) adapter.getItem(position);
        WKDialogUtils.getInstance().showDialog(a, "", "确定删除设备“" + device.device_name + "”？该设备将退出登录", true, "取消", "删除", 0, 0, i -> {
            if (i == 1) UserSettingService.getInstance().deleteDevice(device.device_id, new LoggedDevicesListener(a));
        });
    }

    public static void onDevicesResult(LoggedDevicesManagerActivity a, int code, String msg) {
        if (code == 200) a.loadDevices();
        else WKToastUtils.getInstance().showToast(msg);
    }
}
