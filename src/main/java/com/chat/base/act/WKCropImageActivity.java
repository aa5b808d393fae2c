package com.chat.base.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.chat.base.R;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.databinding.ActCutImgLayoutBinding;
import com.chat.base.utils.ImageUtils;

import java.io.File;

/**
 * 裁剪 extra "path" 的图片；点“确定”把裁好的图存到缓存目录，以 extra "path" 返回。
 */
public class WKCropImageActivity extends WKBaseActivity<ActCutImgLayoutBinding> {

    @Override
    protected ActCutImgLayoutBinding getViewBinding() {
        return ActCutImgLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText("");
    }

    @Override
    protected String getRightBtnText(Button rightBtn) {
        return getString(R.string.sure);
    }

    @Override
    protected void initView() {
        wkVBinding.cropImageView.setImageUriAsync(Uri.fromFile(new File(getIntent().getStringExtra("path"))));
    }

    @Override
    protected void rightButtonClick() {
        ImageUtils.getInstance().saveBitmap(this, wkVBinding.cropImageView.getCroppedImage(), false,
                path -> onCropImageSaved(this, path));
    }

    public static void onCropImageSaved(WKCropImageActivity activity, String path) {
        activity.setResult(path == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putExtra("path", path));
        activity.finish();
    }
}
