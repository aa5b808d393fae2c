/*
 * A frame holding one Lottie sticker image: setData creates a square RLottieImageView of the given
 * size, adds it to the frame and passes it to StickerManager's bindLottie with the category and
 * name. getImageView and playAnimation act on the view made by the latest setData call, so they
 * need setData to have run first.
 */
package com.chat.uikit.chat.sticker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.uikit.chat.sticker.StickerManager;

import org.telegram.ui.Components.RLottieImageView;

public class StickerView extends FrameLayout  {

    private Context context;
    public StickerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private int mWidth;
    private int mHeight;


    private void initView(Context context) {
        this.context = context;
    }

    RLottieImageView rLottieImageView;

    public RLottieImageView getImageView(){
        return this.rLottieImageView;
    };

    public void playAnimation(){
        rLottieImageView.playAnimation();
    }

    /**
     * Each call adds another image view instead of replacing the earlier one; the field then
     * points at the newest.
     */
    public void setData(String category, String name, int size) {
        RLottieImageView rLottieImageView = new RLottieImageView(this.context);
        this.rLottieImageView = rLottieImageView;
        ImageView imageView = rLottieImageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView,size,size);

        StickerManager.getInstance().bindLottie(getContext(),rLottieImageView,category,name,size);

    }


}
