package com.chat.uikit.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.endpoint.entity.PersonalInfoMenuEntity;
import com.chat.uikit.AppResources;

import java.util.List;

/** Rows of PersonalInfoMenuEntity (icon, text) for the "me" page and the wallet; a divider above every row but the first. */
public class PersonalItemAdapter extends BaseQuickAdapter<PersonalInfoMenuEntity, BaseViewHolder> {

    public PersonalItemAdapter(List<PersonalInfoMenuEntity> list) {
        super(AppResources.LayoutRes2.item_frag_me_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PersonalInfoMenuEntity item) {
        holder.setText(AppResources.IdRes.nameTv, item.text);
        holder.setGone(AppResources.IdRes.imageView, item.imgResourceID == 0);
        if (item.imgResourceID != 0) holder.setImageResource(AppResources.IdRes.imageView, item.imgResourceID);
        holder.setGone(AppResources.IdRes.newVersionIv, true);
        holder.getView(AppResources.IdRes.dividerView).setVisibility(getItemPosition(item) == 0 ? View.GONE : View.VISIBLE);
    }
}
