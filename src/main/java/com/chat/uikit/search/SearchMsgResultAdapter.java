/*
 * Binds search-hit messages into rows, highlighting the search key inside each message's display
 * text and showing the sender's avatar, name and send time. The key is state shared by every bind,
 * so setSearchKey rebinds the rows to redraw their highlights.
 */
package com.chat.uikit.search;

import android.text.SpannableString;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.ThemeColors;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.StringUtils;
import com.chat.base.utils.WKTimeUtils;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchMsgResultAdapter extends BaseQuickAdapter<WKMsg,BaseViewHolder> {
    private String searchKey;
    public SearchMsgResultAdapter(String searchKey,@Nullable List<WKMsg> data) {
        super(AppResources.LayoutRes2.item_search_msg_result_layout, data);
        this.searchKey=searchKey;
    }
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Rebinds every position so that rows already on screen pick up the new key's highlight.
        notifyItemRangeChanged(0,getItemCount());
    }
    @Override
    public void convert(@NotNull BaseViewHolder holder, WKMsg item) {
        if (!TextUtils.isEmpty(item.baseContentMsgModel.getDisplayContent())) {
            SpannableString str = StringUtils.findSearch(ThemeColors.colorAccount,item.baseContentMsgModel.getDisplayContent(), searchKey);
            holder.setText(AppResources.IdRes.contentTv,str);
        } else holder.setText(AppResources.IdRes.contentTv,"");

        AvatarView avatarImageView = holder.getView(AppResources.IdRes.avatarView);
        avatarImageView.showAvatar(item.getFrom());
        // Multiplying by 1000L does the math in long and turns seconds into milliseconds, e.g.
        // 1700000000 becomes 1700000000000.
        holder.setText(AppResources.IdRes.timeTv, WKTimeUtils.getInstance().getTimeString(item.timestamp*1000L));
        // The sender's remark is shown when it is non-empty; otherwise the channel name is used.
        holder.setText(AppResources.IdRes.fromNameTv, TextUtils.isEmpty(item.getFrom().channelRemark)?item.getFrom().channelName:item.getFrom().channelRemark);
    }
}
