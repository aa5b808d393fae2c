package com.chat.advanced.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chat.advanced.AdvancedModule;
import com.chat.advanced.databinding.ActPreviewChatBgLayoutBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.glide.ImageLoader;
import com.xinbida.wukongim.entity.WKChannelType;

/**
 * A chat background (extra url) behind two sample bubbles: blurred or not, as pattern or not, turned a quarter at a
 * time; "set" makes it the background of the chat (extras channelId, channelType).
 */
public class PreviewChatBgActivity extends WKBaseActivity<ActPreviewChatBgLayoutBinding> {

    private String url;
    private String channelId;
    private byte channelType;

    @Override
    protected ActPreviewChatBgLayoutBinding getViewBinding() {
        return ActPreviewChatBgLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("背景预览");
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", WKChannelType.PERSONAL);
        wkVBinding.blurredCB.setChecked(AdvancedModule.isChatBgBlurred(channelId, channelType), false);
        wkVBinding.blurView.setVisibility(wkVBinding.blurredCB.isChecked() ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().showImg(this, url, wkVBinding.imageView);
    }

    @Override
    protected void initListener() {
        wkVBinding.saveTV.setOnClickListener(new PreviewChatBgClickListener(this, 0));
        wkVBinding.blurredLayout.setOnClickListener(new PreviewChatBgClickListener(this, 1));
        wkVBinding.patternLayout.setOnClickListener(new PreviewChatBgClickListener(this, 2));
        wkVBinding.rotateView.setOnClickListener(new PreviewChatBgClickListener(this, 3));
    }

    /** Set: the chat's background becomes this one (with the blur chosen). */
    public static void onFirstViewClick(PreviewChatBgActivity activity, View view) {
        AdvancedModule.setChatBg(activity.channelId, activity.channelType, activity.url, activity.wkVBinding.blurredCB.isChecked());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Blurred on/off. */
    public static void onSecondViewClick(PreviewChatBgActivity activity, View view) {
        activity.wkVBinding.blurredCB.setChecked(!activity.wkVBinding.blurredCB.isChecked(), true);
        activity.wkVBinding.blurView.setVisibility(activity.wkVBinding.blurredCB.isChecked() ? View.VISIBLE : View.GONE);
    }

    /** Pattern on/off: the picture repeats small or fills the screen. */
    public static void onThirdViewClick(PreviewChatBgActivity activity, View view) {
        activity.wkVBinding.patternCB.setChecked(!activity.wkVBinding.patternCB.isChecked(), true);
        activity.wkVBinding.imageView.setScaleType(activity.wkVBinding.patternCB.isChecked()
                ? android.widget.ImageView.ScaleType.CENTER : android.widget.ImageView.ScaleType.CENTER_CROP);
    }

    /** A quarter turn. */
    public static void onFourthViewClick(PreviewChatBgActivity activity, View view) {
        activity.wkVBinding.imageView.setRotation((activity.wkVBinding.imageView.getRotation() + 90) % 360);
    }

    /** A long press on the sample bubbles does nothing more: it is taken. */
    public static boolean onFirstLongClick(View view) {
        return true;
    }

    public static boolean onSecondLongClick(View view) {
        return true;
    }
}
