package com.chat.uikit.chat.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.net.ud.DownloadManager;
import com.chat.base.net.ud.WKProgressManager;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKFileUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.databinding.ChatItemVoiceBinding;
import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.PixelCopyCallback;
import com.xinbida.wukongim.msgmodel.WKVoiceContent;

/**
 * A voice message (type 4): play button, waveform and length; a tap plays it through the app's voice player
 * (PixelCopyCallback), whose progress fills the waveform; a second tap stops it.
 */
public class WKVoiceProvider extends WKChatBaseProvider {

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatItemVoiceBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        View root = parentView.findViewById(com.chat.uikit.R.id.voiceLayout);
        if (root == null || !(item.wkMsg.baseContentMsgModel instanceof WKVoiceContent)) return;
        ChatItemVoiceBinding b = ChatItemVoiceBinding.bind((View) root.getParent());
        WKVoiceContent content = (WKVoiceContent) item.wkMsg.baseContentMsgModel;
        b.voiceTimeTv.setText(content.timeTrad + "\"");
        b.tvAsr.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content.waveform)) b.voiceWaveform.setWaveform(WKCommonUtils.getInstance().base64Decode(content.waveform));
        VoiceProgressInvoker progress = new VoiceProgressInvoker(content, item, b.voiceTimeTv, b.playBtn, this, b.voiceWaveform, from);
        boolean playing = keyOf(item).equals(PixelCopyCallback.getInstance().getPlayingKey());
        if (playing) b.playBtn.setPause();
        else {
            b.playBtn.setPlay();
            b.voiceWaveform.setProgress(0);
        }
        b.playBtn.setOnClickListener(v -> {
            if (keyOf(item).equals(PixelCopyCallback.getInstance().getPlayingKey())) {
                PixelCopyCallback.getInstance().stopPlay();
                return;
            }
            PixelCopyCallback.getInstance().setPlayListener(new PixelCopyCallback.PlayListener() {
                @Override
                public void onProgress(String filePath, float p) {
                    progress.invoke(p);
                }

                @Override
                public void onCompletion(String filePath) {
                    progress.invoke(-1f);
                }

                @Override
                public void onStop(String filePath) {
                    progress.invoke(-1f);
                }
            });
            String path = !TextUtils.isEmpty(content.localPath) && new java.io.File(content.localPath).exists() ? content.localPath : content.url;
            if (!new java.io.File(path).exists()) {
                // Not on the phone: fetched once from its show address into the voice folder, as a collected voice is.
                String saveTo = AppConfig.voiceDir + item.wkMsg.channelType + "/" + item.wkMsg.channelID + "/" + WKFileUtils.getInstance().getName(content.url);
                if (!new java.io.File(saveTo).exists()) {
                    DownloadManager.Companion.getInstance().download(ImageUrlConfig.getShowUrl(content.url), saveTo, new WKProgressManager.ProgressListener() {
                        @Override
                        public void onProgress(Object tag, int p) {
                        }

                        @Override
                        public void onSuccess(Object tag, String saved) {
                            PixelCopyCallback.getInstance().playVoice(saved, keyOf(item));
                            b.playBtn.setPause();
                        }

                        @Override
                        public void onFail(Object tag, String msg) {
                            if (!TextUtils.isEmpty(msg)) WKToastUtils.getInstance().showToast(msg);
                        }
                    });
                    return;
                }
                path = saveTo;
            }
            PixelCopyCallback.getInstance().playVoice(path, keyOf(item));
            b.playBtn.setPause();
        });
        if (context instanceof ChatActivity) ((ChatActivity) context).setMessageMenu(b.voiceLayout, item);
    }

    private static String keyOf(ChatMsgItemEntity item) {
        return item.wkMsg.clientMsgNO == null ? String.valueOf(item.wkMsg.messageID) : item.wkMsg.clientMsgNO;
    }

    /** The player's progress for this row: 0-1 while playing (waveform filled that far, pause shown), below 0 when it ended or stopped. */
    public static Object onVoiceProgress(WKVoiceContent content, ChatMsgItemEntity item, TextView timeText, CircleProgress progress,
                                         WKVoiceProvider provider, View view, WKChatIteMsgFromType from, Object o) {
        float p = o instanceof Float ? (Float) o : -1f;
        com.chat.uikit.view.WaveformView waveform = (com.chat.uikit.view.WaveformView) view;
        if (p < 0) {
            waveform.setProgress(0);
            progress.setPlay();
            timeText.setText(content.timeTrad + "\"");
        } else {
            waveform.setProgress(p);
            progress.setPause();
            timeText.setText(Math.round(content.timeTrad * p) + "\"/" + content.timeTrad + "\"");
        }
        return null;
    }
}
