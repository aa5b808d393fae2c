package com.chat.uikit.fragment;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.AppResources;
import com.chat.uikit.enity.Department;

/** 部门行：部门名（头像、未读数、小红点不用）。 */
public class DepartmentAdapter extends BaseQuickAdapter<Department, BaseViewHolder> {
    public DepartmentAdapter() {
        super(AppResources.LayoutRes2.item_department_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Department department) {
        holder.setText(AppResources.IdRes.nameTv, department.getName());
        holder.setGone(AppResources.IdRes.avatarView, true);
        holder.setGone(AppResources.IdRes.msgCountTv, true);
        holder.setGone(AppResources.IdRes.dotIv, true);
    }
}
