package com.chat.video;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PlayVideoEntity;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.uikit.chat.provider.ItemClickListener;
import com.chat.video.databinding.ActSearchChatVideoLayoutBinding;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of a chat (extras channelId, channelType), newest first; a chat without videos says so; a video plays
 * through the "play_video" endpoint.
 */
public class SearchChatVideoActivity extends WKBaseActivity<ActSearchChatVideoLayoutBinding> {
    /** The IM SDK's content type of a video message. */
    private static final int VIDEO = 5;

    private final VideoAdapter adapter = new VideoAdapter();

    @Override
    protected ActSearchChatVideoLayoutBinding getViewBinding() {
        return ActSearchChatVideoLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("视频");
    }

    @Override
    protected void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        wkVBinding.refreshLayout.setEnableRefresh(false);
        wkVBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        String channelId = getIntent().getStringExtra("channelId");
        byte channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        List<WKMsg> videos = new ArrayList<>();
        for (WKMsg msg : WKIM.getInstance().getMsgManager().getHistoryMessages(channelId, channelType, 0, Integer.MAX_VALUE)) {
            if (msg.type == VIDEO) videos.add(0, msg);
        }
        adapter.setList(videos);
        wkVBinding.spinKit.setVisibility(View.GONE);
        wkVBinding.noDateTv.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A video of the list tapped (ItemClickListener, kind 2): it plays from its cover view. */
    public static void onVideoItemClick(SearchChatVideoActivity a, BaseQuickAdapter adapter, int position, View cover, View clicked) {
        WKMsg msg = (WKMsg) adapter.getItem(position);
        JSONObject video = content(msg);
        PlayVideoEntity entity = new PlayVideoEntity(a, cover, "", ImageUrlConfig.getShowUrl(video.optString("url")), ImageUrlConfig.getShowUrl(video.optString("cover")));
        entity.messageId = msg.messageID;
        EndpointManager.getInstance().invoke("play_video", entity);
    }

    private static JSONObject content(WKMsg msg) {
        try {
            return new JSONObject(msg.content == null ? "{}" : msg.content);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** One row a video: its cover and its length; a tap goes to onVideoItemClick. */
    private class VideoAdapter extends BaseQuickAdapter<WKMsg, BaseViewHolder> {
        VideoAdapter() {
            super(AppResources.Layout.item_search_chat_video_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, WKMsg msg) {
            JSONObject video = content(msg);
            long second = video.optLong("second");
            holder.setText(AppResources.Id.durationTv, String.format("%02d:%02d", second / 60, second % 60));
            View image = holder.getView(AppResources.Id.imageView);
            ImageLoader.getInstance().showImg(getContext(), ImageUrlConfig.getShowUrl(video.optString("cover")), (android.widget.ImageView) image);
            holder.itemView.setOnClickListener(new ItemClickListener(SearchChatVideoActivity.this, this,
                    getItemPosition(msg), image, 2));
        }
    }
}
