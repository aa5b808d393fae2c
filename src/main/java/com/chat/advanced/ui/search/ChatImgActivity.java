package com.chat.advanced.ui.search;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.advanced.AppResources;
import com.chat.advanced.databinding.ActSearchChatImgLayoutBinding;
import com.chat.advanced.entity.ChatImgEntity;
import com.chat.advanced.service.AdvancedModel;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ApiCallback;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xinbida.wukongim.entity.WKChannelType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The images of a chat (extras channelId, channelType), newest first, under a header per month; more come a page at
 * a time; a chat without images says so; an image opens the viewer.
 */
public class ChatImgActivity extends WKBaseActivity<ActSearchChatImgLayoutBinding> {

    private final ChatImgAdapter adapter = new ChatImgAdapter();
    private final SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private String channelId;
    private byte channelType;
    private int page = 1;
    private String lastMonth;

    @Override
    protected ActSearchChatImgLayoutBinding getViewBinding() {
        return ActSearchChatImgLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("图片");
    }

    @Override
    protected void initView() {
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        initAdapter(wkVBinding.recyclerView, adapter);
        wkVBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            if (adapter.getItem(position).getItemType() == 1) onImageViewClick(view.findViewById(AppResources.ViewIds.imageView));
        });
        wkVBinding.refreshLayout.setOnLoadMoreListener((RefreshLayout layout) -> {
            page++;
            load();
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        AdvancedModel.getInstance().searchImages(channelId, channelType, page, new ApiCallback<List<ChatImgEntity>>() {
            @Override
            public void onSuccess(List<ChatImgEntity> result) {
                wkVBinding.spinKit.setVisibility(View.GONE);
                if (result == null || result.isEmpty()) {
                    wkVBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addData(withMonths(result));
                    wkVBinding.refreshLayout.finishLoadMore();
                }
                wkVBinding.nodataTv.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                wkVBinding.spinKit.setVisibility(View.GONE);
                wkVBinding.refreshLayout.finishLoadMore(false);
                page--;
                WKToastUtils.getInstance().showToast(msg);
            }
        });
    }

    /** An image of the list: all the chat's images loaded so far in the viewer, from this one. */
    public static void onImageViewClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof ChatImgActivity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof ChatImgActivity)) return;
        ChatImgActivity activity = (ChatImgActivity) context;
        List<Object> urls = new ArrayList<>();
        for (ChatImgEntity item : activity.adapter.getData()) if (item.getItemType() == 1) urls.add(com.chat.base.config.ImageUrlConfig.getShowUrl(item.url));
        int index = Math.max(0, urls.indexOf(view.getTag(AppResources.ViewIds.imageView)));
        WKDialogUtils.getInstance().showImagePopup(activity, urls, new ArrayList<>(), (ImageView) view, index, null, null, null);
    }

    /** A month header before the first image of each month (continuing the month the last page ended in). */
    private List<ChatImgEntity> withMonths(List<ChatImgEntity> images) {
        List<ChatImgEntity> items = new ArrayList<>();
        for (ChatImgEntity image : images) {
            String m = month.format(new Date(image.timestamp * 1000));
            if (!m.equals(lastMonth)) {
                ChatImgEntity header = new ChatImgEntity();
                header.date = m;
                items.add(header);
                lastMonth = m;
            }
            items.add(image);
        }
        return items;
    }
}
