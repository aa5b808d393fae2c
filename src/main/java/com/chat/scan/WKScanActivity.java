package com.chat.scan;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.WKToastUtils;
import com.chat.scan.databinding.ActScanLayoutBinding;

/**
 * The scanner (act_scan_layout): a decoded code goes to ScanResultHandler; a code no module takes is shown.
 */
public class WKScanActivity extends WKBaseActivity<ActScanLayoutBinding> {

    @Override
    protected ActScanLayoutBinding getViewBinding() {
        return ActScanLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        wkVBinding.backIv.setOnClickListener(v -> finish());
    }

    /** A decoded code: handed on; the screen closes once a module took it. */
    void onScanText(String text) {
        if (ScanResultHandler.handleResult(text)) {
            finish();
        } else {
            WKToastUtils.getInstance().showToast("无法识别的二维码：" + text);
        }
    }
}
