/*
 * Shows a loading row in the chat list. The row view comes from the layout id returned by
 * getLayoutId, so getChatViewItem returns null and setData does nothing. convert runs the base
 * binding first and then sets the progress spinner's size to 50.
 */
package com.chat.uikit.chat.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.msgitem.ChatMsgItemEntity
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.base.ui.components.RadialProgressView
import com.chat.uikit.AppResources

class LoadingProvider : WKChatBaseProvider() {
    override fun getItemViewType(): Int {
        return -6
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutRes2.chat_item_loading
    }

    override fun getChatViewItem(parentView: ViewGroup, from: WKChatIteMsgFromType): View? {
        return null
    }

    override fun setData(
        position: Int,
        parentView: View,
        uiChatMsgItemEntity: ChatMsgItemEntity,
        from: WKChatIteMsgFromType
    ) {
    }

    override fun convert(helper: BaseViewHolder, item: ChatMsgItemEntity) {
        super.convert(helper, item)
        helper.getView<RadialProgressView>(AppResources.IdRes.progress).setSize(50)
    }
}
