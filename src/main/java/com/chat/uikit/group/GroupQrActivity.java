package com.chat.uikit.group;

import android.text.TextUtils;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.ImageUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.databinding.ActGroupQrLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.Collections;

/** 群二维码名片（extra channelId）：群头像、群名、入群链接与有效期；长按名片可存进相册。 */
public class GroupQrActivity extends WKBaseActivity<ActGroupQrLayoutBinding> {
    String groupNo;

    @Override
    protected ActGroupQrLayoutBinding getViewBinding() {
        return ActGroupQrLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("群二维码");
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.avatarView.showAvatar(groupNo, WKChannelType.GROUP);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(groupNo, WKChannelType.GROUP);
        if (channel != null) wkVBinding.nameTv.setText(channel.channelName);
    }

    @Override
    protected void initListener() {
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> loadQr());
        WKDialogUtils.getInstance().setViewLongClickPopup(wkVBinding.shadowLayout,
                Collections.singletonList(new PopupMenuItem("保存图片", 0, new GroupQrCallback(this))));
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("group_qr", new GroupRefreshChannelListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("group_qr");
    }

    @Override
    protected void initData() {
        loadQr();
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
        });
    }

    private void loadQr() {
        GroupService.getInstance().getQrCode(groupNo, (code, msg, qrcode, day) -> {
            wkVBinding.refreshLayout.finishRefresh();
            if (code != 200 || TextUtils.isEmpty(qrcode)) {
                wkVBinding.unusedTv.setText(TextUtils.isEmpty(msg) ? "二维码已失效" : msg);
                return;
            }
            wkVBinding.qrTv.setText(qrcode);
            wkVBinding.unusedTv.setText("该二维码" + day + "天内有效，重新进入将更新");
        });
    }

    public static void onMenuItemClick(GroupQrActivity a) {
        ImageUtils.getInstance().saveBitmap(a, ImageUtils.getInstance().loadBitmapFromView(a.wkVBinding.shadowLayout), true, new GroupQrCallback(a));
    }

    public static void onImageSaved(GroupQrActivity a, String path) {
        a.showToast(TextUtils.isEmpty(path) ? "保存失败" : "已保存到相册");
    }

    public static void onChannelRefresh(GroupQrActivity a, WKChannel channel, boolean isEnd) {
        if (channel.channelType == WKChannelType.GROUP && a.groupNo.equals(channel.channelID)) a.wkVBinding.nameTv.setText(channel.channelName);
    }
}
