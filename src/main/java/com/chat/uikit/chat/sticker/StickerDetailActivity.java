package com.chat.uikit.chat.sticker;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.chat.sticker.adapter.StickerKeyboardAdapter;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.service.StickerContract;
import com.chat.uikit.chat.sticker.service.StickerPresenter;
import com.chat.uikit.databinding.ActStickerDetailLayoutBinding;

import java.util.List;

/** One category of the store (extra category): its stickers, and add it to the keyboard or remove it. */
public class StickerDetailActivity extends WKBaseActivity<ActStickerDetailLayoutBinding> implements StickerContract.StickerContractView {
    private String category;
    private boolean added;
    private StickerPresenter presenter;
    private StickerKeyboardAdapter adapter;

    @Override
    protected ActStickerDetailLayoutBinding getViewBinding() {
        return ActStickerDetailLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("表情详情");
    }

    @Override
    protected void initView() {
        category = getIntent().getStringExtra("category");
        presenter = new StickerPresenter(this);
        adapter = new StickerKeyboardAdapter((AndroidUtilities.getScreenWidth() - AndroidUtilities.dp(30)) / 4);
        wkVBinding.rcyStickerDetail.setLayoutManager(new GridLayoutManager(this, 4));
        wkVBinding.rcyStickerDetail.setAdapter(adapter);
        wkVBinding.addBtn.setOnClickListener(v -> {
            if (added) presenter.removeByCategory(category);
            else presenter.addByCategory(category);
        });
    }

    @Override
    protected void initData() {
        presenter.getStickerDetail(category);
    }

    private void showAdded(boolean added) {
        this.added = added;
        wkVBinding.addBtn.setText(added ? "移除" : "添加");
    }

    @Override
    public void onStickerDetail(String category, StickerDetail detail) {
        wkVBinding.nameTv.setText(detail.title);
        wkVBinding.descTv.setText(detail.num + "个表情");
        adapter.setList(detail.stickers);
        showAdded(detail.added);
    }

    /** Added or removed: the keyboard's categories load again. */
    @Override
    public void onAdd(String category) {
        showAdded(true);
        EndpointManager.getInstance().invoke("sticker_category_load", null);
    }

    @Override
    public void onRemove(String category) {
        showAdded(false);
        EndpointManager.getInstance().invoke("sticker_category_load", null);
    }

    @Override
    public void onGetCategories(List<StickerCategory> list) {
    }

    @Override
    public void onGetStories(List<StickerCategory> list) {
    }
}
