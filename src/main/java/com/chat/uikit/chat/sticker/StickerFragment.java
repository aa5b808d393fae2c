/*
 * Shows one sticker category as a five-column staggered grid inside the sticker keyboard. Once the
 * view exists, it asks a StickerPresenter for that category's detail. The presenter answers
 * through onStickerDetail, which fills the adapter at once if the fragment is visible or parks the
 * list in stickerList until onResume. Tapping a sticker hands its StickerItem to whatever is
 * registered for the "sticker_click" endpoint, and the other view callbacks do nothing.
 */
package com.chat.uikit.chat.sticker;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.chat.sticker.adapter.StickerKeyboardAdapter;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.chat.sticker.service.StickerContract;
import com.chat.uikit.chat.sticker.service.StickerPresenter;
import com.chat.uikit.databinding.FragStickerKeyboardBinding;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StickerFragment extends WKBaseFragment<FragStickerKeyboardBinding> implements StickerContract.StickerContractView {
    /**
     * Category key this fragment serves; presenter results carry their own category, and
     * onStickerDetail ignores any that differ from this one.
     */
    private String category;
    private StickerKeyboardAdapter adapter;
    private StickerContract.StickerContractPresenter presenter;
    public StickerFragment(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onAdd(String category) {

    }

    @Override
    public void onRemove(String category) {

    }

    @Override
    public void onGetCategories(List<StickerCategory> list) {

    }

    @Override
    public void onGetStories(List<StickerCategory> list) {

    }

    @Override
    public void initView() {
        // Item width is the screen width less 100 px split over the five columns set below; for a
        // 1080 px screen, (1080 - 100) / 5 = 196.
        adapter = new StickerKeyboardAdapter((int) Math.ceil((AndroidUtilities.getScreenWidth() - 100) / 5));
        wkVBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Holds a result that arrived while the fragment was not visible; onResume applies it once and
     * sets it back to null so later resumes do not reload it.
     */
    List<StickerItem> stickerList;
    @Override
    public void onResume() {
        super.onResume();
        if(stickerList != null) {
            adapter.setNewInstance(stickerList);
            stickerList = null;
        }
    }

    @Override
    public void onStickerDetail(String category, StickerDetail stickerDetail) {
        // Results without stickers are dropped, leaving the current grid as it was.
        if (category.equals(this.category) && stickerDetail.stickers != null) {
            if (isVisible())
                adapter.setNewInstance(stickerDetail.stickers);
            else
                stickerList = stickerDetail.stickers;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter created in initView is used below, so initView must already have run by this
        // point.
        presenter = new StickerPresenter(this);
        presenter.getStickerDetail(category);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StickerItem item = (StickerItem) adapter.getData().get(position);
               EndpointManager.getInstance().invoke("sticker_click",item);
            }
        });
    }

    @Override
    public FragStickerKeyboardBinding getViewBinding() {
        return FragStickerKeyboardBinding.inflate(getLayoutInflater());
    }
}
