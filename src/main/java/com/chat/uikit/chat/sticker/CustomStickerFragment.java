package com.chat.uikit.chat.sticker;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.base.base.WKBaseFragment;
import com.chat.base.endpoint.EndpointManager;
import com.chat.uikit.chat.sticker.adapter.CustomStickerAdapter;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.databinding.FragStickerKeyboardBinding;

import java.util.ArrayList;

/** The sticker keyboard's page of the user's own stickers: a tap sends one (sticker_click); the first item opens their manager. */
public class CustomStickerFragment extends WKBaseFragment<FragStickerKeyboardBinding> {
    private CustomStickerAdapter adapter;

    @Override
    protected FragStickerKeyboardBinding getViewBinding() {
        return FragStickerKeyboardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        adapter = new CustomStickerAdapter(false);
        wkVBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            StickerItem item = adapter.getItem(position);
            if (item.path == null) {
                startActivity(new Intent(getContext(), CustomStickerManagerActivity.class));
            } else {
                EndpointManager.getInstance().invoke("sticker_click", item);
            }
        });
        EndpointManager.getInstance().setMethod("sticker_custom_update", o -> {
            refresh();
            return null;
        });
    }

    @Override
    protected void initData() {
        refresh();
    }

    private void refresh() {
        ArrayList<StickerItem> list = StickerManager.getInstance().getCustomRef();
        if (adapter != null) adapter.setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EndpointManager.getInstance().remove("sticker_custom_update");
    }
}
