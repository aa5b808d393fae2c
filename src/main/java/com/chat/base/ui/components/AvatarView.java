package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chat.base.config.AppConfig;
import com.chat.base.glide.ImageLoader;
import com.chat.base.utils.AndroidUtilities;
import com.xinbida.wukongim.entity.WKChannel;

/**
 * Round avatar: a grey circle until an image is shown in it, the image clipped to the circle.
 * showAvatar loads the channel's avatar from the server; setSize sizes it (and rounds the corners).
 */
public class AvatarView extends FrameLayout {
    final AppCompatImageView imageView;
    private final GradientDrawable background = new GradientDrawable();
    private TextView nameTv;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFBDBDBD);
        setBackground(background);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        imageView = new AppCompatImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A round avatar sizeDp across. */
    public void setSize(float sizeDp) {
        setSize(sizeDp, sizeDp / 2f);
    }

    /** A sizeDp square with corners rounded by radiusDp. */
    public void setSize(float sizeDp, float radiusDp) {
        int px = AndroidUtilities.dp(sizeDp);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(px, px);
        lp.width = px;
        lp.height = px;
        setLayoutParams(lp);
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(AndroidUtilities.dp(radiusDp));
        invalidateOutline();
    }

    public void showAvatar(String channelId, byte channelType) {
        Glide.with(this).load(ImageLoader.getObject(AppConfig.getAvatarURL(channelId, channelType))).into(imageView);
    }

    public void showAvatar(WKChannel channel) {
        showAvatar(channel.channelID, channel.channelType);
    }

    /** An account of another company: the company's first letter shows until the avatar loads. */
    public void showAvatar(String channelId, byte channelType, String companyCode, String companyName) {
        if (nameTv == null) {
            nameTv = new TextView(getContext());
            nameTv.setGravity(Gravity.CENTER);
            nameTv.setTextColor(0xFFFFFFFF);
            addView(nameTv, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        nameTv.setText(TextUtils.isEmpty(companyName) ? "" : companyName.substring(0, 1));
        showAvatar(channelId, channelType);
    }
}
