/*
 * Binds friend-request entries to list rows. Each row shows the applicant's avatar and name, a
 * remark or a default request text, and a status label or an agree button depending on status.
 * Long-pressing a row offers a single delete item, which passes the entry to the DeleteCallback
 * given by the owner. Removing the entry from the data and the list is left to that callback.
 */
package com.chat.uikit.contacts;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.ThemeColors;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.AppResources;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<NewFriendEntity, BaseViewHolder> {

    public interface DeleteCallback {
        void onDelete(NewFriendEntity newFriendEntity);
    }

    /**
     * Receives the entry chosen for deletion. It is stored without a check, so a null callback
     * only fails when delete is actually tapped.
     */
    DeleteCallback iDelete;

    public NewFriendAdapter(@Nullable List<NewFriendEntity> data, DeleteCallback iDelete) {
        super(AppResources.layout.item_new_friend_layout, data);
        this.iDelete = iDelete;
    }

    private void deleteSelected(NewFriendEntity entity) {
        this.iDelete.onDelete(entity);
    }

    private void showDialog(View view, final NewFriendEntity entity) {
        ArrayList<PopupMenuItem> list = new ArrayList<>();
        PopupMenuItem item = new PopupMenuItem(getContext().getString(AppResources.string.base_delete), AppResources.drawable.msg_delete, () -> deleteSelected(entity));
        list.add(item);
        // Runs on every bind, so the popup for a recycled row view is built around the entry that
        // row currently shows.
        WKDialogUtils.getInstance().setViewLongClickPopup(view, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewFriendEntity entity) {
        holder.setText(AppResources.id.nameTv, entity.apply_name);
        holder.setText(AppResources.id.remarkTv,
                TextUtils.isEmpty(entity.remark) ? getContext().getString(AppResources.string.request_add_frined) : entity.remark);
        // Status 0 hides the status label and status 1 hides the agree button. Any other status
        // leaves both visible.
        holder.setGone(AppResources.id.statusTv, entity.status == 0);
        holder.setGone(AppResources.id.agreeBtn, entity.status == 1);
        showDialog(holder.getView(AppResources.id.contentLayout), entity);
        AvatarView avatarView = holder.getView(AppResources.id.avatarView);
        avatarView.showAvatar(entity.apply_uid, WKChannelType.PERSONAL);
        Button agreeBtn = holder.getView(AppResources.id.agreeBtn);
        // The agree button's existing background drawable is tinted with the theme accent color on
        // every bind.
        Drawable background = agreeBtn.getBackground();
        background.setTint(ThemeColors.colorAccount);
    }
}
