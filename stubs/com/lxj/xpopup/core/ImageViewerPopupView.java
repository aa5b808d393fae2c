// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): full-window image viewer that
// shows one image at a time through its PopupImageLoader; a swipe pages, a tap dismisses. The
// placeholder and save button of the original are not drawn.
package com.lxj.xpopup.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import popup.PopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    protected final List<Object> urls = new ArrayList<>();
    protected ImageView srcView;
    protected int position;
    protected PopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isShowIndicator = true;
    protected boolean isShowPlaceholder = true;
    protected boolean isShowSaveButton = true;
    private FrameLayout pager;
    private final TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(PopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageViewerPopupView isShowIndicator(boolean show) {
        isShowIndicator = show;
        return this;
    }

    public ImageViewerPopupView isShowPlaceholder(boolean show) {
        isShowPlaceholder = show;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        isShowSaveButton = show;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected View createContent() {
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = new FrameLayout(getContext());
        root.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        float[] downX = new float[1];
        root.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) downX[0] = e.getX();
            if (e.getAction() == MotionEvent.ACTION_UP) {
                float dx = e.getX() - downX[0];
                int next = Math.abs(dx) < 48 * getResources().getDisplayMetrics().density ? -1
                        : dx < 0 ? position + 1 : position - 1;
                if (next < 0) dismiss();
                else if (next < urls.size()) showPosition(next);
            }
            return true;
        });
        showPosition(position);
        return root;
    }

    private void showPosition(int index) {
        position = index;
        pager.removeAllViews();
        PhotoView photoView = new PhotoView(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        View shown = imageLoader == null || index >= urls.size() ? null
                : imageLoader.loadImage(index, urls.get(index), this, photoView, progressBar);
        pager.addView(shown == null ? photoView : shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setText((index + 1) + "/" + urls.size());
        indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
        if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(this, index);
    }
}
