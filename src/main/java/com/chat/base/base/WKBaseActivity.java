package com.chat.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.base.R;
import com.chat.base.ResourceIds;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.databinding.WkTitleBarLayoutBinding;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 页面基类。onCreate 依次：getViewBinding 得到 wkVBinding 并设为内容；填写标题栏（wk_title_bar_layout：布局里自带的，
 * 否则加在内容上方）：setTitle、返回键、右侧按钮/图标，页面既无标题也无右侧按钮/图标时不显示；再调 initPresenter、
 * initView、initListener、initData。
 */
public abstract class WKBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB wkVBinding;
    protected LoadingPopupView loadingPopup;
    private float slideDownX = -1;

    protected abstract VB getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wkVBinding = getViewBinding();
        // The screen reads its extras here, before the title bar asks it for its title.
        initPresenter();
        View titleTv = wkVBinding.getRoot().findViewById(ResourceIds.ViewIds.titleCenterTv);
        if (titleTv != null) {
            setContentView(wkVBinding.getRoot());
            // The included title bar is the nearest ancestor of its title that holds the status bar spacer.
            View bar = (View) titleTv.getParent();
            while (bar.findViewById(ResourceIds.ViewIds.statusBarView) == null) bar = (View) bar.getParent();
            initTitleBar(WkTitleBarLayoutBinding.bind(bar));
        } else {
            LinearLayout content = new LinearLayout(this);
            content.setOrientation(LinearLayout.VERTICAL);
            WkTitleBarLayoutBinding bar = WkTitleBarLayoutBinding.inflate(getLayoutInflater(), content, true);
            content.addView(wkVBinding.getRoot(), new LinearLayout.LayoutParams(-1, -1));
            setContentView(content);
            initTitleBar(bar);
            if (TextUtils.isEmpty(bar.titleCenterTv.getText()) && bar.titleRightBtn.getVisibility() != View.VISIBLE
                    && bar.titleRightLayout.getVisibility() != View.VISIBLE) bar.getRoot().setVisibility(View.GONE);
        }
        loadingPopup = new XPopup.Builder(this).asLoading();
        initView();
        initListener();
        initData();
    }

    private void initTitleBar(WkTitleBarLayoutBinding bar) {
        setTitle(bar.titleCenterTv);
        bar.backIv.setVisibility(isHiddenBackLayout() ? View.GONE : View.VISIBLE);
        bar.backIv.setOnClickListener(v -> finish());
        String rightText = getRightBtnText(bar.titleRightBtn);
        bar.titleRightBtn.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        bar.titleRightBtn.setText(rightText);
        bar.titleRightBtn.setOnClickListener(v -> rightButtonClick());
        int rightIv = getRightIvResourceId(bar.titleRightIv);
        bar.titleRightLayout.setVisibility(rightIv == 0 ? View.GONE : View.VISIBLE);
        bar.titleRightIv.setVisibility(rightIv == 0 ? View.GONE : View.VISIBLE);
        if (rightIv != 0) bar.titleRightIv.setImageResource(rightIv);
        bar.titleRightLayout.setOnClickListener(v -> rightLayoutClick());
        bar.titleRightIv.setOnClickListener(v -> rightLayoutClick());
        bar.titleRightIvLeft.setVisibility(View.GONE);
        bar.titleRightLoadingIv.setVisibility(View.GONE);
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** 标题栏中间的标题。 */
    protected void setTitle(TextView titleTv) {
    }

    protected boolean isHiddenBackLayout() {
        return false;
    }

    /** 标题栏右侧按钮的文字，空则不显示按钮。 */
    protected String getRightBtnText(Button rightBtn) {
        return "";
    }

    protected void rightButtonClick() {
    }

    /** 标题栏右侧图标，0 则不显示。 */
    protected int getRightIvResourceId(ImageView rightIv) {
        return 0;
    }

    protected void rightLayoutClick() {
    }

    /** 从左边缘向右滑过三分之一屏宽时关闭页面。 */
    protected boolean supportSlideBack() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (supportSlideBack()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                slideDownX = ev.getX() < AndroidUtilities.dp(20) ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && slideDownX >= 0
                    && ev.getX() - slideDownX > getWindow().getDecorView().getWidth() / 3f) {
                slideDownX = -1;
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showToast(String text) {
        WKToastUtils.getInstance().showToast(text);
    }

    public void showToast(int textRes) {
        showToast(getString(textRes));
    }

    /** 只有确定按钮的提示框。 */
    public void showSingleBtnDialog(String content) {
        WKDialogUtils.getInstance().showDialog(this, "", content, true, "", getString(R.string.sure), 0, 0, null);
    }

    public void showLoading(String title) {
        loadingPopup.setTitle(title);
        loadingPopup.show();
    }

    public void dismissLoading() {
        loadingPopup.dismiss();
    }

    /** 输入为空时提示 hintRes 并返回 true。 */
    public boolean checkEditInputIsEmpty(EditText editText, int hintRes) {
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) return false;
        editText.requestFocus();
        showToast(hintRes);
        return true;
    }

    public void initAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void showWebView(String url) {
        startActivity(new Intent(this, WKWebViewActivity.class).putExtra("url", url));
    }
}
