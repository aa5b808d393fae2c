package com.chat.base.msg;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息列表：每行按消息类型交给登记的 WKChatBaseProvider。下面的静态方法由 app.dispatch 的任务在主线程调用，
 * 下标都是数据下标（不含头部）。
 */
public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMsgItemEntity, BaseViewHolder> {
    private final SparseArray<WKChatBaseProvider> providers = new SparseArray<>();
    /** 多选中：每行显示勾选框。 */
    public boolean choosing;

    public ChatAdapter() {
        super(new ArrayList<>());
        addItemProvider(new com.chat.base.msgitem.WKUnknownProvider());
    }

    public void addItemProvider(WKChatBaseProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
        addItemType(provider.getItemViewType(), provider.getLayoutId());
    }

    /** A type without a provider of its own shows as the unknown-type item. */
    @Override
    protected int getDefItemViewType(int position) {
        int type = super.getDefItemViewType(position);
        return providers.get(type) != null ? type : com.chat.base.msgitem.WKUnknownProvider.TYPE;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        providers.get(viewType).context = parent.getContext();
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatMsgItemEntity item) {
        int index = getItemPosition(item);
        item.previousMsg = msgAt(index - 1);
        item.nextMsg = msgAt(index + 1);
        providers.get(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatMsgItemEntity item, @NonNull List<?> payloads) {
        providers.get(holder.getItemViewType()).convert(holder, item, payloads);
    }

    private WKMsg msgAt(int index) {
        ChatMsgItemEntity item = getItemOrNull(index);
        return item == null ? null : item.wkMsg;
    }

    private int indexOfKey(String key) {
        List<ChatMsgItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            WKMsg msg = data.get(i).wkMsg;
            if (key.equals(msg.clientMsgNO) || key.equals(msg.messageID)) return i;
        }
        return -1;
    }

    public static void updateItemAt(int index, ChatAdapter adapter, ChatMsgItemEntity item) {
        adapter.setData(index, item);
    }

    public static void insertItemsAt(ChatAdapter adapter, int index, ArrayList<ChatMsgItemEntity> items) {
        adapter.addData(index, items);
    }

    public static void addItems(ChatAdapter adapter, List<ChatMsgItemEntity> items) {
        int oldSize = adapter.getData().size();
        adapter.addData(items);
        if (oldSize > 0 && !items.isEmpty()) updatePosition(adapter, oldSize - 1);
    }

    public static void setItems(ChatAdapter adapter, ArrayList<ChatMsgItemEntity> items) {
        adapter.setList(items);
    }

    /** 更早的消息插在最前。 */
    public static void insertItems(ChatAdapter adapter, List<ChatMsgItemEntity> items) {
        int oldSize = adapter.getData().size();
        adapter.addData(0, items);
        if (oldSize > 0 && !items.isEmpty()) updatePosition(adapter, items.size());
    }

    /** 换成这份列表本身（不复制）。 */
    public static void replaceItems(ChatAdapter adapter, ArrayList<ChatMsgItemEntity> items) {
        adapter.setNewInstance(items);
    }

    /** 同一条消息（clientMsgNO）的行换成新的 item。 */
    public static void updateItem(ChatAdapter adapter, ChatMsgItemEntity item) {
        int index = item.wkMsg.clientMsgNO == null ? -1 : adapter.indexOfKey(item.wkMsg.clientMsgNO);
        if (index >= 0) adapter.setData(index, item);
    }

    public static void refreshItem(ChatAdapter adapter, ChatMsgItemEntity item) {
        int index = adapter.getItemPosition(item);
        if (index >= 0) refreshPosition(adapter, index);
    }

    public static void updatePosition(ChatAdapter adapter, int position) {
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /** 局部刷新：行内容不重建，只重新填充。 */
    public static void refreshPosition(ChatAdapter adapter, int position) {
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), adapter.getItem(position));
    }

    public static void removePosition(ChatAdapter adapter, int position) {
        adapter.removeAt(position);
    }

    public static void refreshAll(ChatAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    /** 按 clientMsgNO 或 messageID 找到那条消息刷新。 */
    public static void refreshByKey(ChatAdapter adapter, String key) {
        int index = adapter.indexOfKey(key);
        if (index >= 0) refreshPosition(adapter, index);
    }
}
