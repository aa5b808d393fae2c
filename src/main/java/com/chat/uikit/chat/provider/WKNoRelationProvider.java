package com.chat.uikit.chat.provider;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.databinding.ChatItemNoRelationLayoutBinding;

/**
 * The notice a personal chat shows when the other side is not (or no longer) a friend (type 1006): a tap asks
 * for a short note and sends the friend request.
 */
public class WKNoRelationProvider extends WKChatBaseProvider {
    public static final int TYPE = 1006;

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public View getChatViewItem(@NonNull ViewGroup parentView, @NonNull WKChatIteMsgFromType from) {
        return ChatItemNoRelationLayoutBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false).getRoot();
    }

    @Override
    public void setData(int position, @NonNull View parentView, @NonNull ChatMsgItemEntity item, @NonNull WKChatIteMsgFromType from) {
        View content = parentView.findViewById(com.chat.uikit.R.id.contentTv);
        if (content == null) return;
        ChatItemNoRelationLayoutBinding b = ChatItemNoRelationLayoutBinding.bind((View) content.getParent());
        String tip = "对方还不是你的好友，", action = "发送好友验证";
        SpannableStringBuilder text = new SpannableStringBuilder(tip + action);
        text.setSpan(new ForegroundColorSpan(0xFF1E88E5), tip.length(), tip.length() + action.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        b.contentTv.setText(text);
        b.contentTv.setOnClickListener(v -> WKDialogUtils.getInstance().showInputDialog(v.getContext(), "发送好友验证",
                "我是" + com.chat.base.config.UserConfigManager.getInstance().getUserInfo().name, new NoRelationDialogListener(item, this)));
    }

    /** A note typed in a two-field confirm: the first is the note. */
    public static void onInputClick(WKNoRelationProvider provider, ChatMsgItemEntity item, String first, String second) {
        onInputResult(item, provider, first);
    }

    /** The note: the friend request goes to the chat's person. */
    public static void onInputResult(ChatMsgItemEntity item, WKNoRelationProvider provider, String remark) {
        FriendModel.getInstance().applyAddFriend(item.wkMsg.channelID, remark, (code, msg) -> onRequestResult(provider, code, msg));
    }

    public static void onRequestResult(WKNoRelationProvider provider, int code, String msg) {
        WKToastUtils.getInstance().showToast(code == 200 ? "已发送" : msg);
    }
}
