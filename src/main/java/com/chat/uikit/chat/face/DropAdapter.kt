package com.chat.uikit.chat.face

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.uikit.AppResources

class DropAdapter : BaseQuickAdapter<DropItem, BaseViewHolder>(AppResources.LayoutRes2.item_chat_function_drop) {
    override fun convert(holder: BaseViewHolder, item: DropItem) {
        holder.getView<View>(AppResources.IdRes.lineView).background.mutate().apply {
            // Assumes the lineView background is a GradientDrawable (mutated, as the marks would share its
            // state); any other drawable type throws ClassCastException here.
            val w= this as GradientDrawable
            if (item.isSelect) {
                w.setColor(ContextCompat.getColor(context,AppResources.ColorRes.colorAccent))
            } else {
                w.setColor(ContextCompat.getColor(context,AppResources.ColorRes.transparent))
            }
        }
    }
}
