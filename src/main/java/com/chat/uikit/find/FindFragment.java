package com.chat.uikit.find;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.R;
import com.chat.uikit.databinding.FragFindLayoutBinding;
import com.chat.uikit.databinding.ItemFindListLayoutBinding;
import com.chat.uikit.find.service.FindService;

/**
 * 发现：服务器上的发现项（图标、名称），回到此页时和下拉时刷新；加号新建一项（CreateFindActivity），点一项在应用的网页里打开它的地址。
 */
public class FindFragment extends WKBaseFragment<FragFindLayoutBinding> {
    private final FindAdapter adapter = new FindAdapter();

    @Override
    protected FragFindLayoutBinding getViewBinding() {
        return FragFindLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.addIV.setImageResource(R.drawable.contacts_add);
        wkVBinding.textView.setText(R.string.find_empty);
        wkVBinding.textView.setVisibility(View.GONE);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    protected void initListener() {
        wkVBinding.addIV.setOnClickListener(v -> startActivity(new Intent(getActivity(), CreateFindActivity.class)));
        wkVBinding.refreshLayout.setOnRefreshListener(layout -> loadDiscovers());
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(getActivity(), WKWebViewActivity.class)
                .putExtra("url", adapter.getItem(position).getString("url"))));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDiscovers();
    }

    private void loadDiscovers() {
        FindService.getInstance().getDiscovers((code, msg, list) -> {
            wkVBinding.refreshLayout.finishRefresh();
            if (code != 200) WKToastUtils.getInstance().showToast(msg);
            else adapter.setList(list);
            wkVBinding.textView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** A discover row: its icon and name. */
    static final class FindAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        FindAdapter() {
            super(R.layout.item_find_list_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, JSONObject entry) {
            ItemFindListLayoutBinding row = ItemFindListLayoutBinding.bind(holder.itemView);
            row.titleTV.setText(entry.getString("name"));
            ImageLoader.getInstance().showImg(getContext(), ImageUrlConfig.getShowUrl(entry.getString("icon")), row.imageIV);
        }
    }
}
