/*
 * Shows user search results in two row types. Type 0 is a user row with an avatar, a name and an
 * apply button. Type 1 is a no-data placeholder whose layout needs no binding, so convert fills in
 * only type 0.
 */
package com.chat.uikit.search;

import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.UserConfigManager;
import com.chat.base.ui.ThemeColors;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

public class SearchUserAdapter extends BaseMultiItemQuickAdapter<SearchUserEntity, BaseViewHolder> {
    public SearchUserAdapter(@Nullable List<SearchUserEntity> data) {
        super(data);
        addItemType(0, AppResources.LayoutRes2.item_search_user_layout);
        addItemType(1, AppResources.LayoutRes2.item_nodata_layout);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchUserEntity item) {
        if (item.getItemType() == 0) {
            AvatarView avatarImageView = helper.getView(AppResources.IdRes.avatarView);
            avatarImageView.showAvatar(item.data.uid, WKChannelType.PERSONAL);
            helper.setText(AppResources.IdRes.nameTv, item.data.name);
            // The button is hidden when the entity says not to show it, or when the found uid is
            // the logged-in user's own, so users cannot apply to themselves.
            helper.setGone(AppResources.IdRes.applyBtn, !item.showApply || (!TextUtils.isEmpty(item.data.uid) && item.data.uid.equals(UserConfigManager.getInstance().getUid())));
            // Status 0 shows the button at full opacity. Any other status dims it to 0.2.
            helper.getView(AppResources.IdRes.applyBtn).setAlpha(item.status == 0 ? 1f : 0.2f);
            Button applyBtn = helper.getView(AppResources.IdRes.applyBtn);
            applyBtn.getBackground().setTint( ThemeColors.colorAccount);
        }
    }
}
