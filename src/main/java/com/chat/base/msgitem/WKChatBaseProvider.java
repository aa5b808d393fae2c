package com.chat.base.msgitem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.R;
import com.chat.base.config.UserConfigManager;
import com.chat.base.msg.ChatAdapter;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

/**
 * 一种消息类型的行，登记在 ChatAdapter 里：公共外框 chat_item_base_layout，内容由子类按收发方向给出（getChatViewItem）
 * 并填充（setData）。
 */
public abstract class WKChatBaseProvider {
    /** 列表的 Context，建第一行时由 ChatAdapter 设置。 */
    public Context context;
    private ChatAdapter adapter;

    /** 这一行对应的消息类型，ChatAdapter 按它选行。 */
    public abstract int getItemViewType();

    public abstract View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from);

    public abstract void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity uiChatMsgItemEntity, @NonNull WKChatIteMsgFromType from);

    public int getLayoutId() {
        return R.layout.chat_item_base_layout;
    }

    public ChatAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public void convert(@NonNull BaseViewHolder helper, ChatMsgItemEntity item) {
        WKChatIteMsgFromType from = getMsgFromType(item.wkMsg);
        ViewGroup contentLayout = helper.getViewOrNull(R.id.viewContentLayout);
        if (contentLayout != null) {
            // 行会复用，方向可能变了，内容按本条重新生成
            contentLayout.removeAllViews();
            View content = getChatViewItem(contentLayout, from);
            if (content != null) {
                FrameLayout.LayoutParams lp = content.getLayoutParams() instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) content.getLayoutParams() : new FrameLayout.LayoutParams(-2, -2);
                lp.gravity = from == WKChatIteMsgFromType.SEND ? Gravity.END
                        : from == WKChatIteMsgFromType.RECEIVED ? Gravity.START : Gravity.CENTER_HORIZONTAL;
                contentLayout.addView(content, lp);
            }
        }
        // 头像只在收到的消息旁：自己发的靠右不带头像，系统消息居中
        View avatar = helper.getViewOrNull(R.id.avatarView);
        if (avatar != null) avatar.setVisibility(from == WKChatIteMsgFromType.RECEIVED ? View.VISIBLE : View.GONE);
        bind(helper.itemView, item, from);
    }

    /** 带 payload 的局部刷新：只重新填充数据，不重建内容。 */
    public void convert(@NonNull BaseViewHolder helper, ChatMsgItemEntity item, @NonNull List<?> payloads) {
        bind(helper.itemView, item, getMsgFromType(item.wkMsg));
    }

    private void bind(View itemView, ChatMsgItemEntity item, WKChatIteMsgFromType from) {
        int position = adapter.getItemPosition(item);
        setData(position, itemView, item, from);
        com.chat.base.ui.components.CheckBox checkBox = itemView.findViewById(R.id.checkBox);
        if (checkBox != null) {
            // 多选中，消息行的勾选框显示，点一下勾上或取消
            checkBox.setVisibility(adapter.choosing && from != WKChatIteMsgFromType.SYSTEM ? View.VISIBLE : View.GONE);
            checkBox.setChecked(item.checked, false);
            checkBox.setOnClickListener(v -> checkBox.setChecked(item.checked = !item.checked, true));
        }
        resetCellBackground(itemView, item, from);
        resetCellListener(position, itemView, item, from);
    }

    public void resetCellBackground(@NonNull View itemView, @NonNull ChatMsgItemEntity chatMsgItemEntity, @NonNull WKChatIteMsgFromType from) {
        itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void resetCellListener(int position, View itemView, ChatMsgItemEntity chatMsgItemEntity, WKChatIteMsgFromType from) {
        itemView.setOnClickListener(WKChatBaseProvider$ClickHandler::onMsgViewClick);
    }

    /** 无发送者的是系统消息；发送者是当前登录用户的是自己发的。 */
    public static WKChatIteMsgFromType getMsgFromType(WKMsg msg) {
        if (TextUtils.isEmpty(msg.fromUID)) return WKChatIteMsgFromType.SYSTEM;
        return msg.fromUID.equals(UserConfigManager.getInstance().getUid()) ? WKChatIteMsgFromType.SEND : WKChatIteMsgFromType.RECEIVED;
    }

    /** 与上一条、下一条是否同一发送者决定气泡是单条、首条、中间还是末条。 */
    public WKMsgBgType getMsgBgType(WKMsg previousMsg, WKMsg msg, WKMsg nextMsg) {
        boolean joinPrev = sameSender(previousMsg, msg), joinNext = sameSender(msg, nextMsg);
        if (joinPrev) return joinNext ? WKMsgBgType.center : WKMsgBgType.bottom;
        return joinNext ? WKMsgBgType.top : WKMsgBgType.single;
    }

    private static boolean sameSender(WKMsg a, WKMsg b) {
        return a != null && b != null && !TextUtils.isEmpty(a.fromUID) && a.fromUID.equals(b.fromUID);
    }

    /** 长按消息弹出消息框（表情一行）。 */
    public void addLongClick(View view, ChatMsgItemEntity chatMsgItemEntity) {
        view.setOnLongClickListener(v -> {
            new PopupWindow(new StickerMessagePopItemView(v.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(v);
            return true;
        });
    }
}
