package com.chat.uikit.chat.face.voice;

import android.view.View;

/**
 * One listener class serves several buttons. mode picks the handler, as RecordFragment wires them: 0 send
 * (ivBottom), 1 cancel, 2 preview, 3 speech to text, 4 close, 5 play/pause, other confirm.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordFragment fragment;

    public RecordClickListener(RecordFragment recordFragment, int mode) {
        this.mode = mode;
        this.fragment = recordFragment;
    }

    // 按 mode 分发到对应按钮的点击处理
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.fragment.commitRecord(view);
                return;
            case 1:
                this.fragment.cancelRecord(view);
                return;
            case 2:
                this.fragment.restoreTimerView(view);
                return;
            case 3:
                this.fragment.startAsr(view);
                return;
            case 4:
                this.fragment.dismissAndCancel(view);
                return;
            case 5:
                this.fragment.togglePlayback(view);
                return;
            // Any other mode value goes to resolveButtonByState.
            default:
                this.fragment.commitWithOptionalText(view);
                return;
        }
    }
}
