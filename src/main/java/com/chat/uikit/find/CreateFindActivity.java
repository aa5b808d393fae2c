/*
 * Screen for creating a discover entry from a name, an address and an optional uploaded icon.
 * Tapping the image view checks permissions, opens the image picker and uploads each picked file;
 * a successful upload stores its url in uploadUrl and shows the image. The save button checks that
 * both text fields are filled, sends name, address and icon to FindService, and closes the screen
 * when the reply code is 200. uploadUrl is the only state shared between the upload callback and
 * the save handler.
 */
package com.chat.uikit.find;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.config.UserConfigManager;
import com.chat.base.glide.ChooseMimeType;
import com.chat.base.glide.ImageLoader;
import com.chat.base.glide.MediaFile;
import com.chat.base.msgitem.ErrorLogger;
import com.chat.base.utils.WKFileUtils;
import com.chat.base.utils.WKPermissions;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActCreateFindLayoutBinding;
import com.chat.uikit.find.service.FindService;
import com.chat.uikit.net.CloudUploadModel;

import java.util.List;

public class CreateFindActivity extends WKBaseActivity<ActCreateFindLayoutBinding> {

    /**
     * Url from the last successful upload; null until then, and each later success overwrites it.
     */
    String uploadUrl;

    /**
     * 选择图片
     */
    private void chooseIMG() {
        String[] permissionLists = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,};
        // From Android 13 (TIRAMISU) on, the media permissions are requested instead of
        // READ_EXTERNAL_STORAGE.
        String[] permissionListA13 = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
        // The SDK level picks which permission set is requested; on a granted result the picker
        // opens for images, while a refusal does nothing and clickResult ignores the dialog
        // outcome.
        WKPermissions.getInstance().checkPermissionsV2(new WKPermissions.IPermissionResult() {
            @Override
            public void onResult(boolean result) {
                ChooseMimeType chooseMimeType = ChooseMimeType.img;
                if (result) {
                    ImageLoader.getInstance().chooseIMG(CreateFindActivity.this, 1, false, chooseMimeType, true, new ImageLoader.ChooseCallback() {
                        @Override
                        public void onBack(List<MediaFile> paths) {
                            // Each picked path is uploaded on its own; with several paths,
                            // whichever upload reports last decides uploadUrl and the shown image.
                            int pathsSize = paths.size();
                            for (int i = 0; i < pathsSize; i++) {
                                String path = paths.get(i).path;
                                uploadPickedPath(CreateFindActivity.this, path);
                            }

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }

            @Override
            public void clickResult(boolean isCancel) {

            }
        }, this, "查找文件", String.format(getString(AppResources.StringRes.album_permissions_desc), ErrorLogger.getDeviceInfo()), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionListA13 : permissionLists);
    }

    /**
     * Static entry point forwarding to the private chooseIMG; the image click listener goes
     * through it.
     */
    public static void startImageChooser(CreateFindActivity activity) {
        activity.chooseIMG();
    }


    /**
     * Static entry point forwarding to the private uploadFile, used by the picker callback.
     */
    public static void uploadPickedPath(CreateFindActivity activity, String path) {
        activity.uploadFile(path);
    }

    /**
     * 上传发现头像
     */
    @SuppressLint("ResourceType")
    private void uploadFile(String path) {
        String uid = UserConfigManager.getInstance().getUid();
        // Remote path is a slash, the current uid, a slash, then the name WKFileUtils returns for
        // the local path.
        String avatarPath = "/" + uid + "/" + WKFileUtils.getInstance().getName(path);
        CloudUploadModel.getInstance().cloudUpload(path, avatarPath, "discover", new CloudUploadModel.UploadCallback() {
            @Override
            public void onResult(String url, String fullUrl) {
                // Only a non-empty url is kept; the stored value is what gets sent on save, while
                // getShowUrl derives the url used for display.
                if (url != null && !TextUtils.isEmpty(url)) {
                    uploadUrl = url;
                    String showUrl = ImageUrlConfig.getShowUrl(url);
                    ImageLoader.getInstance().showImg(CreateFindActivity.this, showUrl, wkVBinding.addImageIV);
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        wkVBinding.addImageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择图片头像
                startImageChooser(CreateFindActivity.this);
            }
        });
        wkVBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = wkVBinding.nameET.getText().toString();
                String address = wkVBinding.addressET.getText().toString();
                // Empty name is checked before empty address, so only the first missing field's
                // tip is shown.
                if (name.isEmpty()) {
                    showToast(getString(AppResources.StringRes.save_find_name_tip));
                    return;
                }
                if (address.isEmpty()) {
                    showToast(getString(AppResources.StringRes.save_find_address_tip));
                    return;
                }
                // Without an uploaded icon an empty string is sent in place of null.
                if (uploadUrl == null || uploadUrl.isEmpty()) uploadUrl = "";

                // The address text is sent under the key url; buildParams takes alternating key
                // and value arguments.
                JSONObject jsonObject = ErrorLogger.buildParams("name", name, "url", address);
                jsonObject.put("icon", uploadUrl);
                FindService.getInstance().addDiscover(jsonObject, (code, msg) -> {
                    // Only code 200 counts as success; any other code shows the returned message
                    // and keeps the screen open with its input.
                    if (code == 200) {
                        showToast("创建成功");
                        finish();
                    } else {
                        showToast(msg);
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(AppResources.StringRes.find_add_title);
    }

    @Override
    public ActCreateFindLayoutBinding getViewBinding() {
        return ActCreateFindLayoutBinding.inflate(getLayoutInflater());
    }
}
