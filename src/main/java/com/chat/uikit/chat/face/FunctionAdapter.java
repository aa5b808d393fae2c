package com.chat.uikit.chat.face;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.advanced.ui.MultiClickListener;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ItemFunctionLayoutBinding;

/** One page of the function panel: each function its icon and name; a tap goes to the page adapter. */
public class FunctionAdapter extends BaseQuickAdapter<EndpointEntity, BaseViewHolder> {
    private final FunctionViewPageAdapter pageAdapter;

    public FunctionAdapter(FunctionViewPageAdapter pageAdapter) {
        super(AppResources.LayoutRes2.item_function_layout);
        this.pageAdapter = pageAdapter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EndpointEntity function) {
        ItemFunctionLayoutBinding b = ItemFunctionLayoutBinding.bind(holder.itemView);
        b.functionIv.setImageResource(function.imgResourceID);
        b.functionNameTv.setText(function.text);
        b.contentLayout.setOnClickListener(new MultiClickListener(pageAdapter, this, getItemPosition(function)));
    }
}
