package com.chat.uikit.chat.sticker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.chat.sticker.adapter.CustomStickerAdapter;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.chat.sticker.service.StickerService;
import com.chat.uikit.databinding.ActStickerCustomLayoutBinding;
import com.chat.uikit.net.CloudUploadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The user's own stickers: the first item adds one (a picked image, uploaded), "整理" ticks some to move to the front or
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

    /** An image was picked: it goes to the server (CloudUploadModel), then becomes one of the user's stickers with
     *  the uploaded path and its size, so that the user's other devices show it too. */
    public static void handleActivityResult(CustomStickerManagerActivity a, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        File file = new File(a.getCacheDir(), "sticker_" + System.nanoTime());
        try (InputStream in = a.getContentResolver().openInputStream(result.getData().getData()); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (IOException | NullPointerException e) {
            file.delete();
            a.showToast("读取图片失败");
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        String ext = bounds.outMimeType == null ? "" : "." + bounds.outMimeType.substring(bounds.outMimeType.indexOf('/') + 1);
        String key = "/sticker/" + UserConfigManager.getInstance().getUid() + "/" + UUID.randomUUID() + ext;
        CloudUploadModel.getInstance().cloudUpload(file.getPath(), key, "sticker", new CloudUploadModel.UploadCallback() {
            @Override
            public void onResult(String path, String error) {
                file.delete();
                if (TextUtils.isEmpty(path)) a.showToast(TextUtils.isEmpty(error) ? "上传失败" : error);
                else StickerService.getInstance().addCustom(path, bounds.outWidth, bounds.outHeight, a.reload());
            }

            @Override
            public void onError() {
                file.delete();
                a.showToast("上传失败");
            }
        });
    }
}
