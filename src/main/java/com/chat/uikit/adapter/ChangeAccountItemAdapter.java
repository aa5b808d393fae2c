/*
 * Binds each stored account's UserInfoEntity into one row of an account list, showing the display
 * name, short number and avatar, plus a mark on the row that matches the signed-in user.
 * BaseQuickAdapter calls convert on every bind. Each bind reads the current user again from
 * UserConfigManager, so the mark follows whichever account is current when the row is drawn.
 */
package com.chat.uikit.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChangeAccountItemAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {

    Activity activityT;
    public ChangeAccountItemAdapter(List<UserInfoEntity> data, Activity context) {
        super(AppResources.LayoutRes2.item_account_list_layout, data);
        activityT = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, UserInfoEntity userInfoEntity) {
        String displayTxt = userInfoEntity.name;
        // Falls back to username when name is null or empty. For example, name "" with username
        // "alice" shows "alice".
        if (TextUtils.isEmpty(displayTxt)) displayTxt = userInfoEntity.username;
        baseViewHolder.setText(AppResources.IdRes.userNameTV, displayTxt);

        baseViewHolder.setText(AppResources.IdRes.imShortTV, userInfoEntity.short_no);

        // Not cached in a field, so a change of current account shows up on the next bind without
        // rebuilding the adapter.
        UserInfoEntity currentUserInfo = UserConfigManager.getInstance().getUserInfo();

        AvatarView userImage1IV = baseViewHolder.getView(AppResources.IdRes.userImage1IV);

        try {
            // Set on every bind, so a recycled row does not keep the mark of the current account.
            View selectAccountLayout = baseViewHolder.getView(AppResources.IdRes.selectAccountLayout);
            selectAccountLayout.setVisibility(UserInfoEntity.isCurrentUser(currentUserInfo, userInfoEntity) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // A failed lookup is only logged, so the avatar below is still bound for this row.
            e.printStackTrace();
        }

        // With companyConfig set, showAvatar also gets the company code and name. Otherwise it
        // gets only the uid and the personal channel type.
        if(userInfoEntity.companyConfig != null){
            userImage1IV.showAvatar(userInfoEntity.uid, WKChannelType.PERSONAL, userInfoEntity.companyConfig.getCompanyCode(), userInfoEntity.companyConfig.getCompanyName());
        }else {
            userImage1IV.showAvatar(userInfoEntity.uid, WKChannelType.PERSONAL);
        }
    }
}
