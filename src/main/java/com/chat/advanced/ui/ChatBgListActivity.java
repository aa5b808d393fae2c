package com.chat.advanced.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.AdvancedModule;
import com.chat.advanced.databinding.ActChatBgListLayoutBinding;
import com.chat.advanced.entity.ChatBgEntity;
import com.chat.advanced.service.AdvancedModel;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ApiCallback;
import com.chat.base.utils.WKToastUtils;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.List;

/**
 * The chat backgrounds the server offers for a chat (extras channelId, channelType), the one in use marked; one
 * opens its preview, and a background set there closes the list.
 */
public class ChatBgListActivity extends WKBaseActivity<ActChatBgListLayoutBinding> {

    final ChatBgAdapter adapter = new ChatBgAdapter();
    String channelId;
    byte channelType;
    private final ActivityResultLauncher<Intent> preview = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ChatBgListCallback(this));

    @Override
    protected ActChatBgListLayoutBinding getViewBinding() {
        return ActChatBgListLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("聊天背景");
    }

    @Override
    protected void initView() {
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        adapter.selectedUrl = AdvancedModule.getChatBg(channelId, channelType);
        wkVBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new ChatBgListCallback(this));
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("chat_bg_list", new RefreshChannelDispatcher(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("chat_bg_list");
    }

    @Override
    protected void initData() {
        AdvancedModel.getInstance().chatBgList(new ApiCallback<List<ChatBgEntity>>() {
            @Override
            public void onSuccess(List<ChatBgEntity> result) {
                adapter.setList(result);
            }

            @Override
            public void onFail(int code, String msg) {
                WKToastUtils.getInstance().showToast(msg);
            }
        });
    }

    public static void handleItemClick(BaseQuickAdapter adapter, int position, ChatBgListActivity activity, View view) {
        ChatBgEntity entity = (ChatBgEntity) adapter.getData().get(position);
        activity.preview.launch(new Intent(activity, PreviewChatBgActivity.class).putExtra("url", entity.url)
                .putExtra("channelId", activity.channelId).putExtra("channelType", activity.channelType));
    }

    /** The same as a click on the item. */
    public static void handleItemViewClick(BaseQuickAdapter adapter, int position, ChatBgListActivity activity, View view) {
        handleItemClick(adapter, position, activity, view);
    }

    /** A background set in the preview: the list is done. */
    public static void handleActivityResult(ChatBgListActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /** This chat changed: the mark follows its background. */
    public static void handleRefreshChannel(ChatBgListActivity activity, WKChannel channel, boolean isEnd) {
        if (channel == null || !channel.channelID.equals(activity.channelId) || channel.channelType != activity.channelType) return;
        activity.adapter.selectedUrl = AdvancedModule.getChatBg(activity.channelId, activity.channelType);
        activity.adapter.notifyDataSetChanged();
    }
}
