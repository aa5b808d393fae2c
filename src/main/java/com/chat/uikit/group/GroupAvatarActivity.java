package com.chat.uikit.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chat.base.act.WKCropImageActivity;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.glide.ChooseMimeType;
import com.chat.base.glide.ImageLoader;
import com.chat.base.glide.MediaFile;
import com.chat.base.utils.ImageUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKFileUtils;
import com.chat.uikit.databinding.ActGroupAvatarLayoutBinding;
import com.chat.uikit.group.service.GroupService;
import com.chat.uikit.net.CloudUploadModel;

import java.util.ArrayList;
import java.util.List;

/** 群头像（extra channelId）：群主点头像可从相册换一张（裁剪、上传、保存到群）；保存按钮把头像存进相册。 */
public class GroupAvatarActivity extends WKBaseActivity<ActGroupAvatarLayoutBinding> {
    String groupNo;
    private ActivityResultLauncher<Intent> cropLauncher;

    @Override
    protected ActGroupAvatarLayoutBinding getViewBinding() {
        return ActGroupAvatarLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("群头像");
    }

    @Override
    protected void initView() {
        groupNo = getIntent().getStringExtra("channelId");
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GroupAvatarCallback(this, 0));
    }

    @Override
    protected void initListener() {
        wkVBinding.avatarIv.setOnClickListener(new GroupAvatarClickListener(this, 0));
        wkVBinding.saveBtn.setOnClickListener(new GroupAvatarClickListener(this, 1));
    }

    @Override
    protected void initData() {
        GroupService.getInstance().getGroupInfo(groupNo, (code, msg, group) -> {
            if (code == 200 && !TextUtils.isEmpty(group.avatar)) {
                ImageLoader.getInstance().showImg(this, ImageUrlConfig.getShowUrl(group.avatar), wkVBinding.avatarIv);
            }
        });
    }

    public static void onFirstViewClick(GroupAvatarActivity a, View view) {
        List<BottomSheetItem> items = new ArrayList<>();
        items.add(new BottomSheetItem("从相册选择", 0, new GroupAvatarCallback(a, 0)));
        items.add(new BottomSheetItem("保存图片", 0, new GroupAvatarCallback(a, 1)));
        WKDialogUtils.getInstance().showBottomSheet(a, "", true, items);
    }

    public static void onSecondViewClick(GroupAvatarActivity a, View view) {
        onSecondSheetItemClick(a);
    }

    /** 从相册选一张，再去裁剪。 */
    public static void onFirstSheetItemClick(GroupAvatarActivity a) {
        ImageLoader.getInstance().chooseIMG(a, 1, false, ChooseMimeType.img, true, new ImageLoader.ChooseCallback() {
            @Override
            public void onBack(List<MediaFile> files) {
                a.cropLauncher.launch(new Intent(a, WKCropImageActivity.class).putExtra("path", files.get(0).path));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public static void onSecondSheetItemClick(GroupAvatarActivity a) {
        new GroupAvatarCallback(a, 0).onResult(ImageUtils.getInstance().loadBitmapFromView(a.wkVBinding.avatarIv));
    }

    /** 裁剪的结果：上传，再设为群头像。 */
    public static void handleActivityResult(GroupAvatarActivity a, ActivityResult result) {
        String path = result.getData() == null ? null : result.getData().getStringExtra("path");
        if (result.getResultCode() != Activity.RESULT_OK || path == null) return;
        String key = "/group/" + a.groupNo + "/" + UserConfigManager.getInstance().getUid() + "_" + WKFileUtils.getInstance().getName(path);
        a.showLoading("");
        CloudUploadModel.getInstance().cloudUpload(path, key, "group", new CloudUploadModel.UploadCallback() {
            @Override
            public void onResult(String url, String error) {
                if (TextUtils.isEmpty(url)) {
                    a.dismissLoading();
                    a.showToast(TextUtils.isEmpty(error) ? "上传失败" : error);
                    return;
                }
                GroupService.getInstance().updateAvatar(a.groupNo, url, (code, msg) -> {
                    if (code == 200) ImageLoader.getInstance().showImg(a, ImageUrlConfig.getShowUrl(url), a.wkVBinding.avatarIv);
                    else a.showToast(msg);
                    new GroupAvatarCallback(a, 0).onResult(code);
                });
            }

            @Override
            public void onError() {
                a.dismissLoading();
                a.showToast("上传失败");
            }
        });
    }

    public static void onServiceResult(GroupAvatarActivity a, int code) {
        a.dismissLoading();
        if (code == 200) EndpointManager.getInstance().invoke(GroupDetailActivity.REFRESH_INFO, a.groupNo);
    }

    public static void onImageDownloaded(GroupAvatarActivity a, Bitmap bitmap) {
        ImageUtils.getInstance().saveBitmap(a, bitmap, true, new GroupAvatarCallback(a, 0));
    }

    public static void onImageSaved(GroupAvatarActivity a, String path) {
        a.showToast(TextUtils.isEmpty(path) ? "保存失败" : "已保存到相册");
    }
}
