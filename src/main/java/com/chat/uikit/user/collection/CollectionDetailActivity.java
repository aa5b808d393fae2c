/*
 * Shows one saved favorite in full and offers forward, save-image and delete actions on it. The
 * entity arrives serialized in the intent under "entity". initView relies on collectionEntity
 * already being set by initPresenter. It parses the JSON payload once, fills the shared fields
 * fileSize and url, then reveals only the view group for the item's type and wires its tap
 * handler. Video and voice playback prefer an existing local file and otherwise fall back to the
 * attachment URL. Voice goes through the shared PixelCopyCallback player, whose listener is
 * registered here and removed in onDestroy.
 */
package com.chat.uikit.user.collection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.endpoint.entity.PlayVideoEntity;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.glide.ImageLoader;
import com.chat.base.net.ResultCallback;
import com.chat.base.net.ud.DownloadManager;
import com.chat.base.net.ud.WKProgressManager;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.ImageUtils;
import com.chat.base.utils.WKCommonUtils;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKFileUtils;
import com.chat.base.utils.WKLogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.jianyu.file.FileDetailActivity;
import com.chat.jianyu.file.FileTypeViewBinder;
import com.chat.jianyu.file.FileUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActCollectionDetailLayoutBinding;
import com.chat.uikit.view.PixelCopyCallback;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class CollectionDetailActivity extends WKBaseActivity<ActCollectionDetailLayoutBinding> {

    /**
     * Set once in initPresenter; every other method reads it without a null check, so the activity
     * needs the "entity" extra.
     */
    private CollectionEntity collectionEntity;
    /**
     * Byte size read from the payload, used both to build attachment URLs and to label files;
     * stays 0 when the payload has no "fileSize".
     */
    long fileSize = 0;
    String url;
    /**
     * Local voice file path resolved by the first play tap; once set, later taps skip the lookup
     * and replay this path directly.
     */
    String filePath;

    @Override
    public int getRightIvResourceId(ImageView view) {
        return AppResources.DrawableRes.ic_ab_other;
    }

    @Override
    public void initPresenter() {
        // Reads the Serializable extra that CollectionFragment puts under "entity";
        // getSerializableExtra gives null when the extra is absent.
        collectionEntity = (CollectionEntity) getIntent().getSerializableExtra("entity");
    }

    /**
     * Hands a channel-selection request to whatever endpoint is registered under
     * "chat_show_choose_chat".
     */
    static void sendChooseChatEvent(ChannelSelectRequest selectRequest) {
        EndpointManager.getInstance().invoke("chat_show_choose_chat", selectRequest);
    }

    @Override
    public void initView() {
        // The player singleton is initialized with the application context rather than the
        // activity, before any voice tap can call playVoice.
        PixelCopyCallback.getInstance().init(getApplicationContext());
        wkVBinding.avatarView.setSize(42, 20);
        wkVBinding.avatarView.showAvatar(collectionEntity.channel_id, collectionEntity.channel_type);
        wkVBinding.tvName.setText(collectionEntity.author_name);
        wkVBinding.tvTime.setText(getString(AppResources.StringRes.collect_by_time, collectionEntity.created_at));

        try {
            // A parse error here, or any later failure, jumps to the outer catch, so no
            // type-specific section is made visible and only the header fields above remain.
            JSONObject jsonObject = new JSONObject(collectionEntity.payload);
            if (jsonObject.has("fileSize")) {
                fileSize = jsonObject.optLong("fileSize");
                // Falls back to optInt when optLong yields 0; if both give 0, fileSize stays 0.
                if (fileSize == 0) fileSize = jsonObject.optInt("fileSize");
            }

            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
            // Only the five listed types get a detail section; TYPE_ALL or any other value shows
            // just the avatar, name and time.
            switch (collectionEntity.type) {
                case CollectionFragment.TYPE_TEXT -> {
                    wkVBinding.tvDetail.setVisibility(View.VISIBLE);
                    wkVBinding.tvDetail.setText(jsonObject.optString("content"));
                }
                case CollectionFragment.TYPE_VIDEO -> {
                    wkVBinding.fryVideoDetail.setVisibility(View.VISIBLE);
                    String cover = jsonObject.optString("cover");
                    long coverSize = jsonObject.optLong("coverSize");
                    // Same 0 fallback as fileSize, applied to the cover's size.
                    if (coverSize == 0) coverSize = jsonObject.optInt("coverSize");
                    // With no cover the image stays empty, but the empty cover is still passed on
                    // as the thumbnail URL in PlayVideoEntity.
                    if (!TextUtils.isEmpty(cover)) {
                        ImageLoader.getInstance().showImg(this, ImageUrlConfig.getAttachmentShowUrl(cover, coverSize), wkVBinding.imageCover);
                    }
                    // Copy needed because coverSize is reassigned above and the lambda can only
                    // capture an effectively final value.
                    long finalCoverSize = coverSize;
                    wkVBinding.playIv.setOnClickListener(v -> {
                        // Resolved on every tap: the payload's "localPath" is used if that file
                        // exists on disk, otherwise the remote URL built from url and fileSize.
                        String playUrl = "";
                        try {
                            if (jsonObject.has("localPath")) {
                                String path = jsonObject.optString("localPath");
                                File file = new File(path);
                                if (file.exists()) {
                                    playUrl = file.getAbsolutePath();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(playUrl))
                            playUrl = ImageUrlConfig.getAttachmentShowUrl(url, fileSize);
                        PlayVideoEntity entity = new PlayVideoEntity(CollectionDetailActivity.this, wkVBinding.playIv, "视频", playUrl, ImageUrlConfig.getAttachmentShowUrl(cover, finalCoverSize));
                        entity.messageId = collectionEntity.unique_key;
                        // Playback itself is delegated to the "play_video" endpoint, with the
                        // favorite's unique key standing in as the message id.
                        EndpointManager.getInstance().invoke("play_video", entity);
                    });
                }
                case CollectionFragment.TYPE_AUDIO -> {
                    wkVBinding.llyVoiceDetail.setVisibility(View.VISIBLE);
                    wkVBinding.playBtn.setProgressColor(ThemeColors.colorAccount);
                    // The button starts in the play state until the player reports progress.
                    wkVBinding.playBtn.setPlay();
                    String timeTrad = jsonObject.optString("timeTrad");
                    wkVBinding.voiceTimeTv.setText(timeTrad + " S");
                    String audioByte = jsonObject.optString("waveform");
                    // The "waveform" field is base64 text; the decoded bytes drive the waveform
                    // bars.
                    byte[] bytes = WKCommonUtils.getInstance().base64Decode(audioByte);
                    wkVBinding.voiceWaveform.setWaveform(bytes);

                    wkVBinding.playBtn.setOnClickListener(v -> {
                        // A tap during playback only stops it; the listener's onStop then resets
                        // the waveform and the button.
                        if (PixelCopyCallback.getInstance().isPlaying()) {
                            PixelCopyCallback.getInstance().stopPlay();
                            WKLogUtils.d("jdoe ---isPlaying- ");
                            return;
                        }
                        try {
                            if (jsonObject.has("localPath")) {
                                String path = jsonObject.optString("localPath");
                                File file = new File(path);
                                if (file.exists()) {
                                    filePath = file.getAbsolutePath();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Lookup order is the payload's localPath, then a cached file, then a
                        // download. The cache path is voiceDir + channel_type + "/" + channel_id +
                        // "/" + the URL's file name; for example, type 2 and id "g1" give voiceDir
                        // + "2/g1/" + name.
                        if (TextUtils.isEmpty(filePath)) {
                            String filePathDir = AppConfig.voiceDir + collectionEntity.channel_type + "/" + collectionEntity.channel_id + "/";
                            // The directory must exist before the path below is used as the
                            // download target.
                            WKFileUtils.getInstance().createFileDir(filePathDir);
                            String path = filePathDir + WKFileUtils.getInstance().getName(url);
                            File file = new File(path);
                            if (file.exists()) {
                                String absolutePath = file.getAbsolutePath();
                                wkVBinding.playBtn.setPlay();
                                PixelCopyCallback.getInstance().playVoice(absolutePath, url);
                            } else {
                                // Switches the button to a loading ring at 0, then onProgress
                                // advances it as bytes arrive.
                                wkVBinding.playBtn.enableLoading(0);
                                DownloadManager.Companion.getInstance().download(ImageUrlConfig.getAttachmentShowUrl(url, fileSize), path, new WKProgressManager.ProgressListener() {
                                    @Override
                                    public void onProgress(@Nullable Object tag, int progress) {
                                        wkVBinding.playBtn.enableLoading(progress);
                                    }

                                    @Override
                                    public void onSuccess(@Nullable Object tag, @Nullable String path) {
                                        // Playback starts only when the download reports a
                                        // non-empty saved path.
                                        if (!TextUtils.isEmpty(path)) {
                                            wkVBinding.playBtn.setPlay();
                                            PixelCopyCallback.getInstance().playVoice(path, url);
                                        }
                                    }

                                    @Override
                                    public void onFail(@Nullable Object tag, @Nullable String msg) {
                                        // The button always returns to play on failure; a toast
                                        // appears only if a message came back.
                                        wkVBinding.playBtn.setPlay();
                                        if (!TextUtils.isEmpty(msg)) WKToastUtils.getInstance().showToast(msg);

                                    }
                                });
                            }

                        } else {
                            wkVBinding.playBtn.setPlay();
                            PixelCopyCallback.getInstance().playVoice(filePath, url);
                        }

                    });

                    // A single listener turns player events into waveform progress and button
                    // state. It is kept in a field so onDestroy can detach it from the singleton.
                    listener = new PixelCopyCallback.PlayListener() {
                        @Override
                        public void onProgress(String filePath, float progress) {
                            wkVBinding.voiceWaveform.setProgress(progress);
                            // While progress events arrive, the button shows pause.
                            wkVBinding.playBtn.setPause();
                        }

                        @Override
                        public void onCompletion(String filePath) {
                            wkVBinding.voiceWaveform.setProgress(0);
                            wkVBinding.playBtn.setPlay();
                        }

                        @Override
                        public void onStop(String filePath) {
                            wkVBinding.voiceWaveform.setProgress(0);
                            wkVBinding.playBtn.setPlay();
                        }
                    };
                    PixelCopyCallback.getInstance().setPlayListener(listener);
                }
                case CollectionFragment.TYPE_FILE -> {

                    wkVBinding.llyFileCollectionDetail.setVisibility(View.VISIBLE);
                    String fileName = jsonObject.optString("fileName");
                    // The label is formatted from the payload's fileSize, so it reads as zero
                    // bytes when the payload has no size.
                    wkVBinding.tvFileSize.setText(FileUtils.formatFileSize(this, fileSize));
                    wkVBinding.tvFileName.setText(fileName);
                    String fileType = WKFileUtils.getInstance().getFileTypeFromName(fileName);
                    // The icon and its background are picked from the extension in the file name.
                    FileTypeViewBinder.Companion.bindFileTypeView(fileType, wkVBinding.fryFileType, wkVBinding.ivFileType);
                    wkVBinding.llyFileCollectionDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(CollectionDetailActivity.this, FileDetailActivity.class);
                            mIntent.putExtra("fileName", fileName);
                            mIntent.putExtra("fileSize", fileSize);
                            // An empty string is passed when the payload has no localPath, so the
                            // extra is always present.
                            mIntent.putExtra("localPath", jsonObject.has("localPath") ? jsonObject.optString("localPath") : "");
                            mIntent.putExtra("url", url);
                            startActivity(mIntent);
                        }
                    });
                }
                case CollectionFragment.TYPE_IMG -> {
                    wkVBinding.ivDetail.setVisibility(View.VISIBLE);
                    // The image is loaded only when the payload has a url; the long press still
                    // opens the action sheet either way.
                    if (!TextUtils.isEmpty(url))
                        ImageLoader.getInstance().showImg(CollectionDetailActivity.this, ImageUrlConfig.getAttachmentShowUrl(url, fileSize), wkVBinding.ivDetail);

                    wkVBinding.ivDetail.setOnLongClickListener(v -> {
                        showPopDialog();
                        return true;
                    });
                }
            }
        } catch (Exception e) {
            // Any parse or view error is only logged, leaving the screen partly filled.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the listener is removed, so the singleton no longer calls
        // into this activity's views afterwards.
        PixelCopyCallback.getInstance().stopPlay();
        if (listener != null) PixelCopyCallback.getInstance().removeListener(listener);
    }

    /**
     * Non-null only for voice items; onDestroy checks it before removing.
     */
    PixelCopyCallback.PlayListener listener;

    @Override
    public void rightLayoutClick() {
        // The toolbar's right icon opens the same sheet as a long press on an image.
        showPopDialog();
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(AppResources.StringRes.collection_detail_title);
    }

    public void showPopDialog() {
        ArrayList<BottomSheetItem> list = new ArrayList<>();

        // The IM SDK parses the payload into message content; when it returns null, the sheet has
        // no forward item.
        WKMessageContent msgContent = WKIM.getInstance().getMsgManager().getMsgContentModel(collectionEntity.payload);
        if (msgContent != null) {
            // Mentions are cleared so the forwarded copy does not mention anyone in the target
            // chats.
            msgContent.mentionAll = 0;
            msgContent.mentionInfo = null;
            ChannelSelectRequest selectRequest = new ChannelSelectRequest(new ChannelSelector(result -> {
                // Sends one copy per selected channel, each with that channel's receipt flag
                // copied into its own setting.
                if (result != null && !result.isEmpty()) {
                    for (int i = 0, size = result.size(); i < size; i++) {
                        WKChannel wkChannel = result.get(i);
                        WKMsgSetting setting = new WKMsgSetting();
                        setting.receipt = wkChannel.receipt;
                        WKIM.getInstance().getMsgManager().sendMessage(msgContent, setting, wkChannel.channelID, wkChannel.channelType);
                    }
                }
            }), msgContent);
            list.add(new BottomSheetItem(getString(AppResources.StringRes.base_forward), AppResources.DrawableRes.msg_forward, new CollectionOptionClick(selectRequest, 1)));
        }
        // The save option appears only for images, because saveDetailImage reads the bitmap from
        // ivDetail.
        if (collectionEntity.type == CollectionFragment.TYPE_IMG)
            list.add(new BottomSheetItem(getString(AppResources.StringRes.save_img), AppResources.DrawableRes.msg_download, new CollectionDetailClick(this, 1)));
        list.add(new BottomSheetItem(getString(AppResources.StringRes.base_delete), AppResources.DrawableRes.msg_delete, new CollectionDetailClick(this, 0)));
        // Items appear in the order forward (if parsable), save (images only), delete, under an
        // empty title.
        WKDialogUtils.getInstance().showBottomSheet(this, "", false, list);
    }

    private void saveDetailImage() {
        // Saves what ivDetail currently renders, captured from the view, not the downloaded
        // original.
        Bitmap bitmap = ImageUtils.getInstance().loadBitmapFromView(wkVBinding.ivDetail);
        ImageUtils.getInstance().saveBitmap(this, bitmap, true, new CollectionDetailClick(this, 1));
    }


    /**
     * Static wrappers let other classes reach the private instance methods through an activity
     * reference.
     */
    public static void saveDetailImage(CollectionDetailActivity activity) {
        activity.saveDetailImage();
    }

    public static void deleteCollection(CollectionDetailActivity activity) {
        activity.deleteCollection();
    }

    public static void showSavedAlbumToast(CollectionDetailActivity activity, String uri) {
        activity.showToast(AppResources.StringRes.saved_album);
    }

    private void deleteCollection() {
        CollectionModel.getInstance().collectionsDel(collectionEntity.unique_key, new ResultCallback() {
            @Override
            public void onResult(int code, String desc) {
                // On 200, the deleted entity is sent to the "collection_delete_finish" endpoint
                // and the screen closes; otherwise the server's description is toasted and the
                // screen stays open.
                if (200 == code) {
                    EndpointManager.getInstance().invoke("collection_delete_finish", collectionEntity);
                    finish();
                } else {
                    WKToastUtils.getInstance().showToast(desc);
                }
            }
        });
    }


    @Override
    public ActCollectionDetailLayoutBinding getViewBinding() {
        return ActCollectionDetailLayoutBinding.inflate(getLayoutInflater());
    }
}
