/*
 * Runs a full-screen voice-recording dialog. On its first start it asks the RecordCallback to
 * prepare, then schedules the recording start 300 ms later, and after that refreshes the elapsed
 * time and the wave view every 100 ms until stopRecord runs. A press-and-slide gesture on the
 * bottom area, tracked by SlideSelectHelper, shows a hint over each target (cancel, preview,
 * speech-to-text) and clicks the target it ends on. The preview and speech-to-text panels then
 * offer playback, commit or cancel. Every outcome goes back through the RecordCallback, which must
 * be set with setOnRecordListener before the dialog starts, because onStart and stopRecord call it
 * without a null check.
 */
package com.chat.uikit.chat.face.voice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.chat.base.AppContext;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.AppResources;
import com.chat.uikit.view.SuperTextView;

/// 语音记录主界面
public class RecordFragment extends DialogFragment {

    /**
     * mHandler runs both the delayed start and the 100 ms timer loop. stopRecord clears its queue
     * on every call.
     */
    private Handler mHandler;
    /**
     * True from startRecord until stopRecord. updateTime returns without rescheduling once it is
     * false, and stopRecord resets the wave only while it is still true.
     */
    private boolean mIsRecording;
    private RecordCallback mListener;
    private TextView mTvRecordTime;
    private LinearLayout llyVolume;
    private View touchView;
    private RelativeLayout rlyBottom;
    VoiceWaveView voiceWaveView;
    SlideSelectHelper advancedSwipeListener;
    ImageView ivMic, ivPreview, ivPlay, ivBottom, ivOnnx;
    private TouchEventCallback touchEventCallback;
    /**
     * Stays null until onStart stores the result of onRecordPrepare. If prepare returns null, the
     * next onStart prepares and schedules a start again.
     */
    String audioFilePath;
    private TextView tvRecordTip;
    private SuperTextView tvOnnx;
    private RelativeLayout rlyOnnx, rlyActions;
    /**
     * Tracks which icon ivPlay shows and which callback togglePlayback fires next.
     * onMediaPlayCompleted sets it back to false.
     */
    private boolean isPlaying = false;

    /**
     * Drops the milliseconds, then splits the seconds into minutes and seconds. For example,
     * 125000 ms gives 125 s, which is shown as "02:05". Minutes are not capped at 59.
     */
    private String formatTime(long timeMs) {
        int allSeconds = (int) (timeMs / 1000);
        int minutes = allSeconds / 60;
        int seconds = allSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.StyleRes.RecordDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflaterView = inflater.inflate(AppResources.LayoutRes2.dialog_record, container, false);

        // The endpoint reply counts as "ASR available" only when it is a Boolean true. Null or any
        // other type leaves init false.
        Object asrModalInit = EndpointManager.getInstance().invoke("has_asr_modal",null);
        boolean init = false;
        if (asrModalInit!=null && asrModalInit instanceof Boolean) {
            init = (boolean) asrModalInit;
        }

        mTvRecordTime = inflaterView.findViewById(AppResources.IdRes.tv_record_time);
        rlyBottom = inflaterView.findViewById(AppResources.IdRes.rlyRecordBottom);
        rlyActions = inflaterView.findViewById(AppResources.IdRes.rlyActions);
        // Looks up the same id as rlyBottom, so touchView and rlyBottom refer to the same view.
        touchView = inflaterView.findViewById(AppResources.IdRes.rlyRecordBottom);
        rlyOnnx = inflaterView.findViewById(AppResources.IdRes.rlyOnnx);
        llyVolume = inflaterView.findViewById(AppResources.IdRes.llyVolume);
        tvRecordTip = inflaterView.findViewById(AppResources.IdRes.tv_record_tip);
        tvOnnx = inflaterView.findViewById(AppResources.IdRes.tvOnnx);
        tvOnnx.setDynamicStyle(SuperTextView.DynamicStyle.TYPEWRITING);
        voiceWaveView = inflaterView.findViewById(AppResources.IdRes.voiceWaveView);

        ivPreview = inflaterView.findViewById(AppResources.IdRes.ivPreview);

        ImageView ivCancel = inflaterView.findViewById(AppResources.IdRes.ivCancel);
        ivBottom = inflaterView.findViewById(AppResources.IdRes.ivBottom);
        ivMic = inflaterView.findViewById(AppResources.IdRes.ivMic);
        ivOnnx = inflaterView.findViewById(AppResources.IdRes.ivOnnx);


        // SlideSelectHelper watches touches on rlyBottom and reports which registered target is
        // under the finger. ivOnnx is registered only when ASR is available.
        advancedSwipeListener = new SlideSelectHelper(rlyBottom);
        advancedSwipeListener.addTargetView(ivCancel);
        advancedSwipeListener.addTargetView(ivPreview);
        advancedSwipeListener.addTargetView(ivBottom);
        advancedSwipeListener.addTargetView(ivMic);


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPreview.getLayoutParams();
        // With ASR, the preview button is centred horizontally with a 102 dp bottom margin, and
        // the speech-to-text button is shown. Without ASR, the preview button moves to the end
        // edge with a 42 dp margin, and the speech-to-text button is hidden.
        if (init) {
            //增加asr
            advancedSwipeListener.addTargetView(ivOnnx);
            ivOnnx.setVisibility(View.VISIBLE);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.bottomMargin = AndroidUtilities.dp2px(getContext(), 102f);
        } else {
            //不增加asr
            ivOnnx.setVisibility(View.GONE);
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.bottomMargin = AndroidUtilities.dp2px(getContext(), 42f);
            ivPreview.setLayoutParams(layoutParams);
        }

        //注册ASR事件
        EndpointManager.getInstance().setMethod("asr_modal_init_finished", new RecordFragmentDelegate(this));



        // Hovering a target shows its release hint in place of the timer. Ending the gesture on a
        // target clicks it, and an aborted gesture cancels the whole recording.
        advancedSwipeListener.setOnViewSelectedListener(new SlideSelectHelper.SelectionListener() {
            @Override
            public void onViewSelected(View view) {
                // The activated state of llyVolume marks the cancel target as hovered. While it is
                // set, the preview and speech-to-text hints below are suppressed, so the cancel
                // hint stays on screen.
                if (view.getId() == AppResources.IdRes.ivCancel && !llyVolume.isActivated()) {
                    llyVolume.setActivated(true);
                    tvRecordTip.setVisibility(View.VISIBLE);
                    mTvRecordTime.setVisibility(View.GONE);
                    tvRecordTip.setText("松手取消发送");
                }
                if (view.getId() == AppResources.IdRes.ivPreview && !llyVolume.isActivated()) {
                    tvRecordTip.setVisibility(View.VISIBLE);
                    mTvRecordTime.setVisibility(View.GONE);
                    tvRecordTip.setText("松手进入录音");
                }
                if (view.getId() == AppResources.IdRes.ivOnnx && !llyVolume.isActivated()) {
                    tvRecordTip.setVisibility(View.VISIBLE);
                    mTvRecordTime.setVisibility(View.GONE);
                    tvRecordTip.setText("松手转文字");
                }
                llyVolume.refreshDrawableState();
                llyVolume.postInvalidate();
                // Each target's activated state drives its drawable, and the state is cleared
                // again in onViewUnselected.
                if (!view.isActivated()) {
                    view.setActivated(true);
                    view.refreshDrawableState();
                }
            }
            @Override
            public void onViewActivated(View view) {
                view.performClick();
            }
            @Override
            public void onViewUnselected(View view) {
                // Leaving the cancel target clears the llyVolume flag and brings the timer back.
                // The other targets only swap the hint for the timer.
                if (view.getId() == AppResources.IdRes.ivCancel && llyVolume.isActivated()) {
                    llyVolume.setActivated(false);
                    llyVolume.refreshDrawableState();
                    llyVolume.postInvalidate();
                    tvRecordTip.setVisibility(View.GONE);
                    mTvRecordTime.setVisibility(View.VISIBLE);
                }
                if (view.getId() == AppResources.IdRes.ivPreview) {
                    tvRecordTip.setVisibility(View.GONE);
                    mTvRecordTime.setVisibility(View.VISIBLE);
                }
                if (view.getId() == AppResources.IdRes.ivOnnx) {
                    tvRecordTip.setVisibility(View.GONE);
                    mTvRecordTime.setVisibility(View.VISIBLE);
                }
                if (view.isActivated()) {
                    view.setActivated(false);
                    view.refreshDrawableState();
                }
            }

            // Cancels in the same way as the cancel button: it closes the dialog, stops recording
            // and reports the cancel.
            @Override
            public void onCancel() {
                dismiss();
                stopRecord();
                mListener.onRecordCancel();
            }
        });

        rlyBottom.setOnTouchListener(advancedSwipeListener);
        // The integer passed with each listener selects which action RecordClickListener runs for
        // that view.
        ivCancel.setOnClickListener(new RecordClickListener(this, 1));
        ivPreview.setOnClickListener(new RecordClickListener(this, 2));
        ivOnnx.setOnClickListener(new RecordClickListener(this, 3));
        ImageView ivClose = inflaterView.findViewById(AppResources.IdRes.ivBack);
        ivClose.setOnClickListener(new RecordClickListener(this, 4));
        ivPlay = inflaterView.findViewById(AppResources.IdRes.ivPlay);
        ivPlay.setOnClickListener(new RecordClickListener(this, 5));
        ImageView ivConfirm = inflaterView.findViewById(AppResources.IdRes.ivConfirm);
        ivConfirm.setOnClickListener(new RecordClickListener(this, 6));
        ivBottom.setOnClickListener(new RecordClickListener(this, 0));
        // The handler is created last, so it is null until the view exists. stopRecord checks for
        // null because of this.
        mHandler = new Handler();
        return inflaterView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes sure the timer loop and the recording stop however the dialog goes away.
        stopRecord();
    }

    /**
     * Changes the text only when the speech-to-text panel is showing. It posts to the UI thread so
     * callers on any thread can use it. The argument is ignored, and the method always returns
     * null.
     */
    Object markRecognizing(Object cancellable) {

        if (rlyOnnx.getVisibility() == View.VISIBLE) {
            AndroidUtilities.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    tvOnnx.setText("识别中...");
                }
            });
        }
        return null;
    }

    void dismissAndCancel(View view) {
        dismiss();
        stopRecord();
        mListener.onRecordCancel();
    }

    /**
     * Switches from the recording controls to the action panel, turns the wave back to plain mode
     * with -1, and stops recording. The preview can then be played.
     */
    void restoreTimerView(View view) {
        rlyActions.setVisibility(View.VISIBLE);
        rlyBottom.setVisibility(View.GONE);
        tvRecordTip.setVisibility(View.GONE);
        mTvRecordTime.setVisibility(View.VISIBLE);
        voiceWaveView.setProgress(-1);
        stopRecord();
    }

    /**
     * Shows the speech-to-text panel in place of the volume bar and the play button. It stops
     * recording before asking the callback to run recognition.
     */
    void startAsr(View view) {
        rlyActions.setVisibility(View.VISIBLE);
        rlyBottom.setVisibility(View.GONE);
        llyVolume.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        rlyOnnx.setVisibility(View.VISIBLE);
        voiceWaveView.setProgress(-1);
        stopRecord();
        mListener.onRecordAsr();
    }

    void cancelRecord(View view) {
        dismiss();
        stopRecord();
        mListener.onRecordCancel();
    }

    /**
     * Swaps the icon and the flag on each press. The icon shows the action the next press will
     * take.
     */
    void togglePlayback(View view) {
        if (isPlaying) {
            ivPlay.setImageResource(AppResources.DrawableRes.record_icon_play);
            mListener.onRecordPause();
            isPlaying = false;
        } else {
            ivPlay.setImageResource(AppResources.DrawableRes.record_icon_pause);
            mListener.onRecordPlay();
            isPlaying = true;
        }
    }

    /**
     * Sends the recognised text only when the speech-to-text panel was opened by startAsr.
     * Otherwise it commits the plain recording with null text.
     */
    void commitWithOptionalText(View view) {
        dismiss();
        if (rlyOnnx.getVisibility() == View.VISIBLE) {
            mListener.onRecordCommit(tvOnnx.getText().toString());
        } else {
            mListener.onRecordCommit(null);
        }
    }

    /**
     * Does not call stopRecord directly. Recording stops when dismissing the dialog reaches
     * onDestroyView.
     */
    void commitRecord(View view) {
        dismiss();
        mListener.onRecordCommit(null);
    }


    // 添加全局触摸事件分发逻辑
    boolean dispatchBottomTouch(MotionEvent event) {
        // Copies the event and shifts the copy by the view's position on screen, so a point given
        // in screen coordinates lands in the view's own frame. The copy is recycled once dispatch
        // returns.
        if (touchView != null) {
            // 创建新事件避免修改原事件
            MotionEvent adjustedEvent = MotionEvent.obtain(event);
            int[] loc = new int[2];
            touchView.getLocationOnScreen(loc);
            adjustedEvent.offsetLocation(-loc[0], -loc[1]);
            boolean handled = touchView.dispatchTouchEvent(adjustedEvent);
            adjustedEvent.recycle();
            return handled;
        }
        return false;
    }

    /**
     * Each tick reads the duration and the volume from the callback, then schedules the next tick
     * 100 ms later. The chain ends once mIsRecording is false or stopRecord clears the handler
     * queue.
     */
    void updateTime() {
        if (!mIsRecording) {
            return;
        }

        long time = mListener.getRecordDuration();
        mTvRecordTime.setText(formatTime(time));

        //根据音量计算动画帧个数
        int volume = mListener.getVolume();
        voiceWaveView.updateVolume(volume);

        mHandler.postDelayed(new RecordRunnable(this, 1), 100);
    }

    /**
     * Returns false when no callback is set. onStart installs a RecordFragmentDelegate if none was
     * set.
     */
    public boolean dispatchExternalTouchEvent(MotionEvent event) {
        // 回调处理
        if (touchEventCallback != null) {
            return touchEventCallback.onDispatchTouchEvent(event);
        }
        return false;
    }

    public RelativeLayout getTouchView() {
        return rlyBottom;
    }

    public void onAsrText(final String text) {

        AndroidUtilities.runOnUIThread(new Runnable() {
            public void run() {
                if (tvOnnx.getVisibility() == View.VISIBLE) {
                    tvOnnx.setDynamicText(text);
                    tvOnnx.start();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window pass to the windows behind it.
        Window window = getDialog().getWindow();
        if (window != null) {
            // 设置对话框为全屏显示
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        if (touchEventCallback == null) {
            setTouchEventCallback(new RecordFragmentDelegate(this));
        }

        // Prepare and start run once per dialog, not again on a later onStart.
        if (audioFilePath == null) {
            audioFilePath = mListener.onRecordPrepare();

            safeStartRecord();
        }

    }

    // 添加安全启录方法
    public void safeStartRecord() {
        // The start is delayed by 300 ms after onStart.
        mHandler.postDelayed(new RecordRunnable(this, 0), 300);
    }

    /**
     * A progress of 20 equals the bar count, so every bar is drawn in the played colour. The play
     * icon comes back so the next toggle plays again.
     */
    public void onMediaPlayCompleted() {
        voiceWaveView.setProgress(20);
        ivPlay.setImageResource(AppResources.DrawableRes.record_icon_play);
        isPlaying = false;
    }

    public interface TouchEventCallback {
        boolean onDispatchTouchEvent(MotionEvent event);
    }

    public void setOnRecordListener(RecordCallback listener) {
        mListener = listener;
    }

    public void setTouchEventCallback(TouchEventCallback callback) {
        this.touchEventCallback = callback;
    }

    /**
     * Vibrates for 50 ms when recording starts and then begins the timer loop. It uses the app
     * context's vibrator service.
     */
    public void startRecord() {
        mIsRecording = true;
        // 震动提示
        Vibrator vibrator = (Vibrator) AppContext.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);
        mListener.onRecordStart();
        // ivBottom is set as the helper's first view so the gesture begins from the bottom button.
        advancedSwipeListener.setFirstView(ivBottom);
        ivMic.setActivated(true);
        ivMic.refreshDrawableState();
        updateTime();
    }

    /**
     * When the maximum length is reached, the preview button is clicked, which runs the same
     * action as releasing over preview.
     */
    public void onRecord2Max() {
        ivPreview.performClick();
    }

    /**
     * 停止录音操作
     */
    public void stopRecord() {
        // Clears every pending handler task, both the delayed start and the timer ticks.
        // onRecordStop is reported on every call, even when no recording was running.
        if (mIsRecording) {
            voiceWaveView.reset();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mIsRecording = false;
        mListener.onRecordStop();
    }

    /**
     * Passing -1 returns the wave to plain mode, and any other value colours the bars as progress.
     */
    public void setPlayingProgress(int progress) {
        voiceWaveView.setProgress(progress);
    }
}
