package com.chat.uikit.chat.face.voice;

import android.view.View;

/**
 * One listener class serves several buttons. mode picks the handler: 0 cancel, 1 send, 2 play, 3
 * pause, 4 onAsrClick, 5 retry.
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
                RecordFragment.onCancelClick(this.fragment, view);
                return;
            case 1:
                RecordFragment.onSendClick(this.fragment, view);
                return;
            case 2:
                RecordFragment.onPlayClick(this.fragment, view);
                return;
            case 3:
                RecordFragment.onPauseClick(this.fragment, view);
                return;
            case 4:
                RecordFragment.onAsrClick(this.fragment, view);
                return;
            case 5:
                RecordFragment.onRetryClick(this.fragment, view);
                return;
            // Any other mode value goes to resolveButtonByState.
            default:
                RecordFragment.resolveButtonByState(this.fragment, view);
                return;
        }
    }
}
