/*
 * Displays a custom sticker message and, on tap, opens a preview of the stickers found in the
 * chat. setData aligns the content by sender side, loads the sticker url into the Lottie view
 * through StickerManager and registers long-press handling. The click handler scans the adapter's
 * item list, turns each qualifying type-13 message into a StickerItem, and passes that list with
 * the tapped sticker's position to showCustomStickerPopup.
 */
package com.chat.uikit.chat.provider

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chat.base.msgitem.ChatMsgItemEntity
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.uikit.AppResources
import com.chat.uikit.chat.sticker.StickerManager
import com.chat.uikit.chat.sticker.entity.StickerItem
import com.xinbida.wukongim.msgmodel.WKCustomStickerContent
import org.telegram.ui.Components.RLottieImageView

class WKCustomStickerProvider : WKChatBaseProvider() {
    override fun getItemViewType(): Int {
        return 13
    }

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View? {
        return LayoutInflater.from(context).inflate(AppResources.LayoutRes2.chat_item_emoji_sticker_layout, parentView, false)
    }

    override fun setData(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: ChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val llContent = parentView.findViewById<LinearLayout>(AppResources.IdRes.contentLayout)
        // Only RECEIVED is left-aligned; SEND and every other from value are aligned to the end.
        llContent.gravity = if (from == WKChatIteMsgFromType.RECEIVED) Gravity.START else Gravity.END
        // The cast throws ClassCastException if the message content is not a
        // WKCustomStickerContent.
        val content = uiChatMsgItemEntity.wkMsg.baseContentMsgModel as WKCustomStickerContent
        val stickerView = parentView.findViewById<RLottieImageView>(AppResources.IdRes.stickerView)
        StickerManager.getInstance().bindLottieAsBitmap(context,stickerView,content.url)
        addLongClick(stickerView, uiChatMsgItemEntity)
        stickerView.setOnClickListener {
            // Collect every visible custom sticker in the chat for the preview popup
            val data = adapter!!.data
            val stickerList = ArrayList<Any>()
            var index = 0
            var currentIndex = 0
            while (index < (adapter?.data?.size ?: 0)) {
                // Each adapter item is cast to ChatMsgItemEntity; an item of another type would
                // throw here.
                val msg = (data[index] as ChatMsgItemEntity).wkMsg
                // Type 13 matches this provider's view type. Revoked, deleted and flame messages
                // are skipped, so positions in stickerList count only the kept stickers, not
                // adapter rows.
                if (msg != null && msg.type == 13 && msg.remoteExtra.revoke == 0 && msg.isDeleted == 0 && msg.flame == 0) {
                    val expressionContent = msg.baseContentMsgModel as WKCustomStickerContent
                    val stickerItem = StickerItem()
                    stickerItem.category=expressionContent.category
                    stickerItem.path=expressionContent.url
                    stickerItem.width=expressionContent.width
                    stickerItem.height=expressionContent.height
                    stickerList.add(stickerItem)
                    // The tapped sticker is matched by url, and later matches overwrite earlier
                    // ones. For example, if the same url is kept at list positions 1 and 3,
                    // currentIndex ends as 3. If the tapped message itself was filtered out,
                    // currentIndex stays 0.
                    if (expressionContent.url == content.url) {
                        currentIndex = stickerList.size - 1
                    }
                }
                index++
            }
            // With no qualifying stickers, the tap does nothing.
            if (stickerList.size > 0) {
                StickerManager.getInstance().showCustomStickerPopup(
                    context,
                    currentIndex,
                    stickerList,
                    stickerView
                )
            }
        }
    }
}
