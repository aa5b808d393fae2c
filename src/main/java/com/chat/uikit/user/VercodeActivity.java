/*
 * Shows the current user's name, avatar and invite code, loading the code through InviteService
 * when data is first set up and again after a successful invite action. Results reach
 * handleVercodeResult through the static onVercodeLoaded, which stores the returned entity for the
 * copy button to read later. An invite status of 2 hides the code behind dashes and blocks
 * copying.
 */
package com.chat.uikit.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActVercodeLayoutBinding;
import com.chat.uikit.enity.VercodeEntity;
import com.chat.uikit.user.service.InviteService;
import com.xinbida.wukongim.entity.WKChannelType;

public class VercodeActivity extends WKBaseActivity<ActVercodeLayoutBinding> {

    /**
     * Null until the first successful load, so the copy handler does nothing before then.
     */
    public VercodeEntity vercodeEntity;

    @Override
    public void initView() {
    }

    /**
     * 处理获取邀请码结果的逻辑。
     *
     * @param code 响应码，200 表示成功
     * @param msg 错误或成功的消息
     * @param vercodeEntity 返回的 VercodeEntity 对象
     */
    private void handleVercodeResult(int code, String msg, VercodeEntity vercodeEntity) {
        if (code == 200) {
            this.vercodeEntity = vercodeEntity;
            wkVBinding.vercodeTv.setText(vercodeEntity.invite_code);
            // Runs after the code has been written, so for status 2 the dashes replace the code
            // just shown.
            if (this.vercodeEntity.invite_status == 2) wkVBinding.vercodeTv.setText("------");

        } else {
            // On failure the previously stored entity is kept.
            WKToastUtils.getInstance().showToast(msg);
        }
    }

    @Override
    public void initData() {
        super.initData();
        wkVBinding.nameTv.setText(UserConfigManager.getInstance().getUserInfo().name);
        wkVBinding.avatarView.showAvatar(UserConfigManager.getInstance().getUid(), WKChannelType.PERSONAL);
        initVercode();
    }

    @Override
    public void initListener() {
        wkVBinding.jzTV.setOnClickListener(new InviteClickListener(this));
        wkVBinding.copyTV.setOnClickListener(v -> {
            if (vercodeEntity != null) {
                if (vercodeEntity.invite_status == 2) {
                    WKToastUtils.getInstance().showToast("邀请码禁用中");
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText("text_label", vercodeEntity.invite_code);
                    clipboard.setPrimaryClip(clip);
                    WKToastUtils.getInstance().showToast("邀请码已复制");
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        wkVBinding.avatarView.setSize(90f);
    }



    /**
     * 获取邀请码。
     */
    public void initVercode() {
        // Also called by InviteClickListener when an invite action returns 200, so the shown code
        // refreshes.
        InviteService.getInstance().invite(new InviteCallback(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        wkVBinding.topLayout.titleCenterTv.setText(AppResources.StringRes.setting_vercode);
    }

    @Override
    public ActVercodeLayoutBinding getViewBinding() {
        return ActVercodeLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * Static bridge into the private result handler, letting code outside the class deliver load
     * results.
     */
    public static void onVercodeLoaded(VercodeActivity vercodeActivity, int i, String s, VercodeEntity vercodeEntity) {
        vercodeActivity.handleVercodeResult(i, s, vercodeEntity);
    }
}
