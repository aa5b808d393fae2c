/*
 * Renders a call-record chat message: getChatViewItem inflates the video-call layout, and setData
 * fills it from the JYVideoCallContent the message carries. The bubble shape comes from the
 * previous, current and next messages. The sender side (sent, received or any other type) sets
 * gravity, text size, colour and which icon is used. Taps on the content row go to EndpointManager
 * under a key chosen by call_type, and long presses on the bubble are handed to addLongClick.
 */
package com.chat.uikit.chat.provider

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chat.base.endpoint.EndpointManager
import com.chat.base.msgitem.ChatMsgItemEntity
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.utils.singleclick.SingleClickUtil
import com.chat.base.views.BubbleLayout
import com.chat.uikit.AppResources
import com.chat.uikit.chat.msgmodel.JYVideoCallContent
import com.xinbida.wukongim.entity.WKMsg

class JYVideoCallProvider : WKChatBaseProvider() {
    override fun getItemViewType(): Int {
        return 9989
    }

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View? {
        return LayoutInflater.from(context)
            .inflate(AppResources.LayoutRes2.chat_item_video_call, parentView, false)
    }

    override fun setData(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: ChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
        val bubbleLayout: BubbleLayout = parentView.findViewById(AppResources.IdRes.bubbleLayout)
        val llyContent = parentView.findViewById<LinearLayout>(AppResources.IdRes.llyContent)
        val contentTv = parentView.findViewById<TextView>(AppResources.IdRes.contentTv)
        val iconReceive = parentView.findViewById<ImageView>(AppResources.IdRes.iconReceive)
        val iconSend = parentView.findViewById<ImageView>(AppResources.IdRes.iconSend)
        // The cast assumes every message routed to this provider carries a JYVideoCallContent; any
        // other content model throws ClassCastException here.
        val content = uiChatMsgItemEntity.wkMsg.baseContentMsgModel as JYVideoCallContent
        val previewMsg: WKMsg? = uiChatMsgItemEntity.previousMsg
        val wkMsg: WKMsg = uiChatMsgItemEntity.wkMsg
        val nextMsg: WKMsg? = uiChatMsgItemEntity.nextMsg
        // Either neighbour may be null, and getMsgBgType receives them as they are.
        val msgLeftBg = getMsgBgType(previewMsg, wkMsg, nextMsg)
        bubbleLayout.setAll(msgLeftBg, from, -3)
        contentTv.text = content.displayContent
        when (from) {
            WKChatIteMsgFromType.SEND -> {
                bubbleLayout.setGravity(Gravity.END)
                contentTv.textSize = 16f
                contentTv.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.white))
                // Only call_type 1 picks the camera icon; every other value, such as 0 or 2, falls
                // through to the audio icon.
                if (content.call_type == 1) {
                    iconSend.setImageResource(AppResources.DrawableRes.camera_send)
                } else {
                    iconSend.setImageResource(AppResources.DrawableRes.audio_send)
                }
                // The sent side shows only iconSend, so the received-side icon is hidden.
                iconReceive.visibility = View.GONE
            }

            WKChatIteMsgFromType.RECEIVED -> {
                bubbleLayout.setGravity(Gravity.START)
                contentTv.textSize = 16f
                contentTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.ColorRes.receive_text_color
                    )
                )
                // The mirror of the sent branch: iconSend is hidden and iconReceive gets the icon
                // matching call_type.
                iconSend.visibility = View.GONE
                if (content.call_type == 1) {
                    iconReceive.setImageResource(AppResources.DrawableRes.camera_receive)
                } else {
                    iconReceive.setImageResource(AppResources.DrawableRes.audio_receive)
                }
            }

            else -> {
                // Any from value other than SEND or RECEIVED is drawn centred in 12sp grey text on
                // a rounded background, without touching either icon's visibility.
                bubbleLayout.setGravity(Gravity.CENTER)
                contentTv.textSize = 12f
                contentTv.setTextColor(Color.parseColor("#8D8D8D"))
                contentTv.setBackgroundResource(AppResources.BackgroundRes.radian_normal_layout)
            }
        }
        // Tapping the message starts a new call of the same kind
        SingleClickUtil.onSingleClick(llyContent) {
            // The same call_type test as the icons picks the endpoint key, so call_type 1 invokes
            // the video key and any other value the audio key, both with a null argument.
            if (content.call_type == 1) {
                EndpointManager.getInstance().invoke("video_call_msg_touch_", null)
            } else {
                EndpointManager.getInstance().invoke("audio_call_msg_touch_", null)
            }
        }
        addLongClick(bubbleLayout, uiChatMsgItemEntity)

    }

}
