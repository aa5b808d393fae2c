package com.chat.uikit.chat.sticker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.chat.sticker.adapter.CustomStickerAdapter;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.chat.sticker.service.StickerService;
import com.chat.uikit.databinding.ActStickerCustomLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own stickers: the first item adds one (a picked image), "整理" ticks some to move to the front or
 * delete; after each change the list loads again (sticker_custom_load) and this screen follows
 * (sticker_custom_manager_update).
 */
public class CustomStickerManagerActivity extends WKBaseActivity<ActStickerCustomLayoutBinding> {
    private CustomStickerAdapter adapter;
    private ActivityResultLauncher<Intent> pick;

    @Override
    protected ActStickerCustomLayoutBinding getViewBinding() {
        return ActStickerCustomLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("添加的表情");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        return "整理";
    }

    @Override
    protected void rightButtonClick() {
        wkVBinding.rlyManager.setVisibility(wkVBinding.rlyManager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        adapter.checked.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        adapter = new CustomStickerAdapter(true);
        wkVBinding.rcyStickerCustom.setLayoutManager(new GridLayoutManager(this, 4));
        wkVBinding.rcyStickerCustom.setAdapter(adapter);
        wkVBinding.rlyManager.setVisibility(View.GONE);
        pick = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> handleActivityResult(this, r));
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            StickerItem item = adapter.getItem(position);
            if (item.path == null) {
                pick.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
            } else if (wkVBinding.rlyManager.getVisibility() == View.VISIBLE) {
                if (!adapter.checked.remove(item)) adapter.checked.add(item);
                adapter.notifyItemChanged(position);
            }
        });
        wkVBinding.tvDelete.setOnClickListener(v -> StickerService.getInstance().deleteCustom(checkedPaths(), reload()));
        wkVBinding.tvAddTop.setOnClickListener(v -> StickerService.getInstance().moveCustomToFront(checkedPaths(), reload()));
        EndpointManager.getInstance().setMethod("sticker_custom_manager_update", o -> {
            refresh();
            return null;
        });
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().remove("sticker_custom_manager_update");
    }

    private void refresh() {
        ArrayList<StickerItem> list = StickerManager.getInstance().getCustomRef();
        adapter.checked.clear();
        adapter.setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    private List<String> checkedPaths() {
        List<String> paths = new ArrayList<>();
        for (StickerItem item : adapter.checked) paths.add(item.path);
        return paths;
    }

    private ApiCallback<CommonResponse> reload() {
        return new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                EndpointManager.getInstance().invoke("sticker_custom_load", null);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        };
    }

    /** An image was picked: it becomes one of the user's stickers. */
    public static void handleActivityResult(CustomStickerManagerActivity a, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        StickerService.getInstance().addCustom(result.getData().getData().toString(), 0, 0, a.reload());
    }
}
