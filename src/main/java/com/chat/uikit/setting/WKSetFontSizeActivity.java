package com.chat.uikit.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chat.advanced.ui.LongClickDispatcher;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.databinding.ActSetFontSizeLayoutBinding;

/**
 * Chat font size: six steps on the slider, the sample messages follow it; "完成" saves after a confirm.
 */
public class WKSetFontSizeActivity extends WKBaseActivity<ActSetFontSizeLayoutBinding> {
    public static final String FONT_SIZE_KEY = "wk_font_size";
    static final float[] SIZES = {14f, 16f, 17f, 18f, 20f, 22f};
    private int position;

    @Override
    public ActSetFontSizeLayoutBinding getViewBinding() {
        return ActSetFontSizeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("字体大小");
    }

    @Override
    public String getRightBtnText(Button rightBtn) {
        return "完成";
    }

    /** The saved step (1 when none). */
    public static int savedPosition() {
        try {
            return Integer.parseInt(WKSharedPreferencesUtil.getInstance().getSP(FONT_SIZE_KEY, "1"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    @Override
    public void initView() {
        wkVBinding.textSizeTv1.setText("预览字体大小");
        wkVBinding.textSizeTv2.setText("拖动下面的滑块，可设置字体大小");
        wkVBinding.textSizeTv3.setText("设置后，会改变聊天中的字体大小");
        position = savedPosition();
        wkVBinding.fontSizeView.setDefaultPosition(position);
        show();
    }

    private void show() {
        float size = SIZES[position];
        wkVBinding.textSizeTv1.setTextSize(size);
        wkVBinding.textSizeTv2.setTextSize(size);
        wkVBinding.textSizeTv3.setTextSize(size);
    }

    @Override
    public void initListener() {
        wkVBinding.fontSizeView.setChangeListener(new WKSetFontSizeListener(this));
        wkVBinding.textSizeTv1.setOnLongClickListener(new LongClickDispatcher(3));
        wkVBinding.textSizeTv2.setOnLongClickListener(new LongClickDispatcher(4));
        wkVBinding.textSizeTv3.setOnLongClickListener(new LongClickDispatcher(5));
    }

    @Override
    public void rightButtonClick() {
        WKDialogUtils.getInstance().showDialog(this, "", "确定使用该字体大小？", true, "取消", "确定", 0, 0, new WKSetFontSizeListener(this));
    }

    public static void onFontSizeChanged(WKSetFontSizeActivity a, int position) {
        a.position = position;
        a.show();
    }

    /** Confirm: 1 = the step is saved. */
    public static void onDialogClick(WKSetFontSizeActivity a, int index) {
        if (index != 1) return;
        WKSharedPreferencesUtil.getInstance().putSP(FONT_SIZE_KEY, String.valueOf(a.position));
        a.finish();
    }

    /** A long press on the sample texts does nothing more: it is taken. */
    public static boolean onFirstLongClick(View view) {
        return true;
    }

    public static boolean onSecondLongClick(View view) {
        return true;
    }

    public static boolean onThirdLongClick(View view) {
        return true;
    }
}
