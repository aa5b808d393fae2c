/*
 * Renders sticker chat messages. getChatViewItem inflates the item layout. setData then aligns the
 * item by message direction. When the message carries sticker content, setData also binds the
 * Lottie animation through StickerManager and wires tap and long-press on the click frame.
 */
package com.chat.uikit.chat.provider

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.chat.base.msgitem.ChatMsgItemEntity
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.utils.AndroidUtilities
import com.chat.uikit.R
import com.chat.uikit.chat.sticker.StickerManager
import com.xinbida.wukongim.msgmodel.WKStickerContent
import org.telegram.ui.Components.RLottieImageView

class WKStickerProvider : WKChatBaseProvider() {
    /**
     * Passing false for attachToRoot returns the inflated item root without adding it to
     * parentView.
     */
    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View {
        return LayoutInflater.from(context).inflate(R.layout.chat_item_emoji_sticker_layout, parentView, false)

    }


    /**
     * Forwards the tap to StickerManager with the sticker's category; the cast assumes the
     * provider's context is an Activity.
     */
    private fun stickerClick( stickerContent: WKStickerContent, view: View) {
        StickerManager.getInstance()
            .stickerMessageClick(context as Activity, stickerContent.category)
    }

    override fun setData(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: ChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val contentLayout = parentView.findViewById<LinearLayout>(R.id.contentLayout)


        // Received stickers sit at the start edge, and every other direction sits at the end edge.
        contentLayout.gravity =
            if (from == WKChatIteMsgFromType.RECEIVED) Gravity.START else Gravity.END


        val baseContentMsgModel = uiChatMsgItemEntity.wkMsg.baseContentMsgModel
        // Messages whose content is not sticker content get only the gravity change.
        if (baseContentMsgModel is WKStickerContent) {
            val stickerContent: WKStickerContent = baseContentMsgModel
            val rLottieImageView = parentView.findViewById<RLottieImageView>(R.id.stickerView)
            // The animation is sized to 150 dp, converted to pixels.
            StickerManager.getInstance().bindLottie(
                context,
                rLottieImageView,
                stickerContent.category,
                stickerContent.url,
                AndroidUtilities.dp(150f)
            )

            val layout = parentView.findViewById<FrameLayout>(R.id.flyClick)

            layout.setOnClickListener { view: View ->
                this.stickerClick(stickerContent, view)
            }
            addLongClick(layout, uiChatMsgItemEntity)
        }
    }

    override fun getItemViewType(): Int {
        return 12
    }
}
