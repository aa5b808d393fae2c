package com.chat.uikit.user.realname;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.utils.WKDialogUtils;
import com.chat.uikit.R;
import com.chat.uikit.databinding.ActFaceRecognizeLayoutBinding;
import com.chat.uikit.user.realname.model.RealnameAuthModel;

import java.io.ByteArrayOutputStream;

/**
 * Face step of the person check: the face in the circle is captured and sent with the name and ID
 * number (extras "name", "id_card") to user/real; a pass returns RESULT_OK, a failure offers a retry.
 */
public class FaceRecognizeActivity extends WKBaseActivity<ActFaceRecognizeLayoutBinding> {

    @Override
    public ActFaceRecognizeLayoutBinding getViewBinding() {
        return ActFaceRecognizeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.person_auth);
    }

    @Override
    public void initView() {
        wkVBinding.tipsTv.setText("请将脸部置于圆圈内");
        wkVBinding.loadingContainer.setVisibility(View.GONE);
        wkVBinding.loadingIv.setVisibility(View.GONE);
        wkVBinding.loadingTipsTv.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        wkVBinding.captureBtn.setOnClickListener(v -> capture());
    }

    private void capture() {
        wkVBinding.captureBtn.setEnabled(false);
        wkVBinding.loadingTipsTv.setVisibility(View.VISIBLE);
        String name = getIntent().getStringExtra("name");
        String idCard = getIntent().getStringExtra("id_card");
        RealnameAuthModel.Companion.getInstance().submitPersonAuth(name, idCard, snapshot(), new ApiCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                wkVBinding.loadingTipsTv.setVisibility(View.GONE);
                WKDialogUtils.getInstance().showDialog(FaceRecognizeActivity.this, "认证失败", msg, false,
                        "取消", "重试", 0, 0, index -> handleDialogClick(FaceRecognizeActivity.this, index));
            }
        });
    }

    /** The picture inside the preview, as base64 JPEG. */
    private String snapshot() {
        View preview = wkVBinding.previewView;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(preview.getWidth(), 1), Math.max(preview.getHeight(), 1), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Failure dialog: 1 = try again, otherwise leave the check. */
    public static void handleDialogClick(FaceRecognizeActivity activity, int index) {
        if (index == 1) {
            activity.wkVBinding.captureBtn.setEnabled(true);
        } else {
            activity.finish();
        }
    }
}
