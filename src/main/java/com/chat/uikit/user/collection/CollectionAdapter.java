/*
 * Binds saved collection items to one of five row layouts chosen by entity type, filling in
 * author, time and a preview parsed from the item's JSON payload. Every row that binds fully gets
 * a long-press popup: a forward entry when the payload converts into a message content model, and
 * always a delete entry. Forwarding sends the content to each channel picked in a channel
 * selector. onDeleteClicked passes a deletion to the single registered DeleteListener.
 */
package com.chat.uikit.user.collection;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.ImageUrlConfig;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChannelSelector;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.glide.ImageLoader;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKFileUtils;
import com.chat.jianyu.file.FileTypeViewBinder;
import com.chat.jianyu.file.FileUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.contacts.DeleteMenuAction;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsgSetting;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CollectionAdapter extends BaseMultiItemQuickAdapter<CollectionEntity, BaseViewHolder> {
    /**
     * Registers one layout per CollectionFragment type constant; convert looks up views that must
     * exist in the layout picked for the entity's type.
     */
    public CollectionAdapter() {
        addItemType(CollectionFragment.TYPE_TEXT, AppResources.LayoutRes2.item_collection_txt_layout);
        addItemType(CollectionFragment.TYPE_IMG, AppResources.LayoutRes2.item_collection_img_layout);
        addItemType(CollectionFragment.TYPE_VIDEO, AppResources.LayoutRes2.item_collection_video_layout);
        addItemType(CollectionFragment.TYPE_AUDIO, AppResources.LayoutRes2.item_collection_audio_layout);
        addItemType(CollectionFragment.TYPE_FILE, AppResources.LayoutRes2.item_collection_file_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CollectionEntity entity) {
        // The outer catch covers the avatar, the header text and payload parsing. If the payload
        // is not valid JSON, the rest of the method, including the long-press menu, is skipped for
        // that row.
        try {
            AvatarView avatarView = holder.findView(AppResources.IdRes.avatarView);
            avatarView.setSize(25f,12f);
            avatarView.showAvatar(entity.channel_id, entity.channel_type);
            holder.setText(AppResources.IdRes.tvName, entity.author_name);
            holder.setText(AppResources.IdRes.tvTime, entity.created_at);
            JSONObject jsonObject = new JSONObject(entity.payload);
            // The inner catch isolates type-specific binding, so a failure there still leaves the
            // popup menu set up.
            try {
                switch (entity.type) {
                    case CollectionFragment.TYPE_TEXT: // 文本
                        holder.setText(AppResources.IdRes.tvTxtContent, jsonObject.optString("content"));
                        break;
                    case CollectionFragment.TYPE_IMG: // 图片
                        String imgURL = jsonObject.optString("url");
                        long imgSize = jsonObject.optLong("fileSize");
                        // Falls back to optInt when optLong gives 0. A missing or unparsable
                        // fileSize gives 0 from both, and that 0 is then used to build the display
                        // URL.
                        if (imgSize == 0)
                            imgSize = jsonObject.optInt("fileSize");
                        ImageView ivContent = holder.findView(AppResources.IdRes.ivContent);
                        if (!TextUtils.isEmpty(imgURL)) {
                            ImageLoader.getInstance().showImg(getContext(), ImageUrlConfig.getAttachmentShowUrl(imgURL, imgSize), ivContent);
                        }
                        break;
                    case CollectionFragment.TYPE_VIDEO: // 视频
                        // Videos show only their cover image, sized by coverSize with the same
                        // fallback to 0 as images.
                        String videoURL = jsonObject.optString("cover");
                        long videoSize = jsonObject.optLong("coverSize");
                        if (videoSize == 0)
                            videoSize = jsonObject.optInt("coverSize");
                        ImageView imageView = holder.findView(AppResources.IdRes.imageView);
                        if (!TextUtils.isEmpty(videoURL)) {
                            ImageLoader.getInstance().showImg(getContext(), ImageUrlConfig.getAttachmentShowUrl(videoURL, videoSize), imageView);
                        }
                        break;
                    case CollectionFragment.TYPE_AUDIO: // 音频
                        String duration = jsonObject.optString("timeTrad");
                        // The duration is shown as given plus " S", so "15" becomes "15 S". A
                        // missing timeTrad yields an empty string, and only " S" appears.
                        holder.setText(AppResources.IdRes.tvAudioDuration, duration + " S");
                        break;
                    case CollectionFragment.TYPE_FILE: // 文件
                        String fileName = jsonObject.optString("fileName");
                        // There is no int fallback here. The size is formatted by
                        // FileUtils.formatFileSize, and the type derived from the file name picks
                        // the icon through FileTypeViewBinder.
                        long fileSize = jsonObject.optLong("fileSize");
                        holder.setText(AppResources.IdRes.tvFileSize, FileUtils.formatFileSize(getContext(), fileSize));
                        holder.setText(AppResources.IdRes.tvFileName, fileName);
                        String fileType = WKFileUtils.getInstance().getFileTypeFromName(fileName);
                        FrameLayout fryFileType = holder.findView(AppResources.IdRes.fryFileType);
                        ImageView ivFileType = holder.findView(AppResources.IdRes.ivFileType);
                        FileTypeViewBinder.Companion.bindFileTypeView(fileType, fryFileType, ivFileType);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            LinearLayout itemRoot = holder.findView(AppResources.IdRes.itemRoot);
            ArrayList<PopupMenuItem> menuItems = new ArrayList<>();
            // The same payload string is converted into a message content model; a null result
            // means the row gets no forward entry.
            WKMessageContent contentModel = WKIM.getInstance().getMsgManager().getMsgContentModel(entity.payload);
            if (contentModel != null) {
                // Mention fields are cleared on this model before it is sent, so forwarded copies
                // carry neither the mention-all flag nor specific mentions from the saved message.
                contentModel.mentionAll = 0;
                contentModel.mentionInfo = null;
                ChannelSelectRequest selectRequest = new ChannelSelectRequest(new ChannelSelector(new ChannelSelector.ChannelResultListener() {
                    @Override
                    public void onResult(List<WKChannel> list) {
                        // Sends one message per selected channel, copying each channel's receipt
                        // flag into its own WKMsgSetting. A null or empty selection sends nothing.
                        if (list != null && !list.isEmpty())
                            for (int i = 0; i < list.size(); i++) {
                                WKChannel forwardChannel = list.get(i);
                                WKMsgSetting setting = new WKMsgSetting();
                                setting.receipt = forwardChannel.receipt;
                                WKIM.getInstance().getMsgManager().sendMessage(contentModel, setting, forwardChannel.channelID, forwardChannel.channelType);

                            }
                    }
                }), contentModel);
                // The forward entry wraps the request in CollectionOptionClick; showChooseChat is
                // the static helper that hands such a request to the "chat_show_choose_chat"
                // endpoint.
                menuItems.add(new PopupMenuItem(getContext().getString(AppResources.StringRes.base_forward), AppResources.DrawableRes.msg_forward, new CollectionOptionClick(selectRequest, 0)));
            }
            // The delete entry is added to every row that reaches this point, with or without a
            // forward entry.
            menuItems.add(new PopupMenuItem(getContext().getString(AppResources.StringRes.base_delete), AppResources.DrawableRes.msg_delete, new DeleteMenuAction(this, entity, 10)));
            WKDialogUtils.getInstance().setViewLongClickPopup(itemRoot, menuItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receiver of delete requests for a single collection entity.
     */
    public interface DeleteListener {
        void onDelClick(CollectionEntity entity);
    }

    /**
     * Only one listener is held: addListener replaces any earlier one, and with none set,
     * deletions are dropped.
     */
    private DeleteListener listener;

    private void deleteEntity(CollectionEntity entity) {
        if (listener != null) listener.onDelClick(entity);
    }

    public void addListener(DeleteListener listener) {
        this.listener = listener;
    }

    public static void showChooseChat(ChannelSelectRequest selectRequest) {
        EndpointManager.getInstance().invoke("chat_show_choose_chat", selectRequest);
    }

    /**
     * Static bridge into the private deleteEntity, so code outside the adapter can route a delete
     * to the listener.
     */
    public static void onDeleteClicked(CollectionAdapter collectionAdapter, CollectionEntity entity) {
        collectionAdapter.deleteEntity(entity);
    }
}
