/*
 * Lists the sticker packs offered in the store. initData creates a StickerPresenter, asks it for
 * the store list, and registers two endpoints that forward a category string to the presenter's
 * add or remove call; onDestroy unregisters them. The presenter reports back through onGetStories,
 * which fills the adapter, and through onAdd and onRemove, which flip the matching row and fire
 * "sticker_category_load" so the shared category list is reloaded. Tapping a row opens
 * StickerDetailActivity for that category.
 */
package com.chat.uikit.chat.sticker;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointCallback;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.R;
import com.chat.uikit.chat.sticker.adapter.StickerStoreAdapter;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.service.StickerContract;
import com.chat.uikit.chat.sticker.service.StickerPresenter;
import com.chat.uikit.databinding.ActStickerStoreLayoutBinding;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StickerStoreActivity extends WKBaseActivity<ActStickerStoreLayoutBinding> implements StickerContract.StickerContractView {
    StickerStoreAdapter stickerStoreAdapter;
    RecyclerView recyclerView;
    private StickerContract.StickerContractPresenter presenter;
    /**
     * Static accessor used by the endpoint callbacks below; it returns null until initData has
     * created the presenter.
     */
    public static StickerContract.StickerContractPresenter getPresenterOf(StickerStoreActivity forum) {
        return forum.presenter;
    }


    @Override
    public void initData() {
        presenter = new StickerPresenter(this);
        presenter.getStoreList();
        // Registered after the presenter is assigned, so calls through these endpoints find it
        // set. The payload must be a String category key, since it is cast before forwarding.
        EndpointManager.getInstance().setMethod("sticker_remove_by_category", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                StickerStoreActivity.getPresenterOf(StickerStoreActivity.this).removeByCategory((String) o);
                return null;
            }
        });

        EndpointManager.getInstance().setMethod("sticker_add_by_category", new EndpointCallback() {
            @Override
            public Object invoke(Object o) {
                StickerStoreActivity.getPresenterOf(StickerStoreActivity.this).addByCategory((String) o);
                return null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the names here stops other screens from reaching this finished activity and its
        // presenter through them.
        EndpointManager.getInstance().remove("sticker_remove_by_category");
        EndpointManager.getInstance().remove("sticker_add_by_category");
    }

    @Override
    public void initView() {
        recyclerView = wkVBinding.recyclerView;
        stickerStoreAdapter = new StickerStoreAdapter();
        stickerStoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The chosen row's category key travels under the "category" extra.
                intent.putExtra("category", ((StickerCategory) adapter.getData().get(position)).category);
                intent.setClass(StickerStoreActivity.this, StickerDetailActivity.class);
                startActivity(intent);
            }
        });
        initAdapter(recyclerView, stickerStoreAdapter);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(R.string.sticker_store);
    }

    @Override
    public void onGetCategories(List<StickerCategory> list) {

    }

    @Override
    public void onAdd(String url) {
        // true marks the row for this key as added; the category reload keeps the shared list in
        // step with the change.
        stickerStoreAdapter.notifyItem(url, true);
        EndpointManager.getInstance().invoke("sticker_category_load", null);
    }

    @Override
    public void onRemove(String url) {
        // Same as onAdd, but false marks the row as removed.
        stickerStoreAdapter.notifyItem(url, false);
        EndpointManager.getInstance().invoke("sticker_category_load", null);
    }

    @Override
    public void onGetStories(List<StickerCategory> list) {
        stickerStoreAdapter.setList(list);
    }

    @Override
    public void onStickerDetail(String category, StickerDetail stickerDetail) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public ActStickerStoreLayoutBinding getViewBinding() {
        return ActStickerStoreLayoutBinding.inflate(getLayoutInflater());
    }
}
