/*
 * Shows department members as rows with an avatar and a display name. The display name is the
 * channel remark when set, otherwise the channel name. While a search key is set,
 * StringUtils.findSearch renders the name with matches highlighted in the accent color.
 */
package com.chat.uikit.contacts.department;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.ThemeColors;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.StringUtils;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKChannel;

import org.jetbrains.annotations.NotNull;

public class DepartmentMemberAdapter extends BaseQuickAdapter<WKChannel, BaseViewHolder> {
    private String searchKey;

    /**
     * Only rebinds the current rows so highlighting follows the new key. It does not filter the
     * item list; the activity does that separately.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        notifyItemRangeChanged(0, getItemCount());
    }

    public DepartmentMemberAdapter() {
        super(AppResources.layout.item_department_members_layout);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WKChannel wkChannel) {
        String name = wkChannel.channelRemark;
        if (TextUtils.isEmpty(name)) {
            name = wkChannel.channelName;
        }
        // A null or empty key gives plain text, so clearing the search box removes all
        // highlighting.
        if (!TextUtils.isEmpty(searchKey)) {
            SpannableString spannableString = StringUtils.findSearch(ThemeColors.colorAccount, name, searchKey);
            holder.setText(AppResources.id.nameTv, spannableString);
        } else {
            holder.setText(AppResources.id.nameTv, name);
        }
        AvatarView avatar = holder.findView(AppResources.id.avatarView);
        avatar.setSize(50f);
        avatar.showAvatar(wkChannel);
    }
}
