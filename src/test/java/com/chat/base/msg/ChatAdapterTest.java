package com.chat.base.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.AppContext;
import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.msgitem.ChatMsgItemEntity;
import com.chat.base.msgitem.StickerMessagePopItemView;
import com.chat.base.msgitem.WKMsgBgType;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.msgmodel.CallingData;
import com.chat.uikit.chat.msgmodel.JYVideoCallContent;
import com.chat.uikit.chat.provider.JYVideoCallProvider;
import com.xinbida.wukongim.entity.WKMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ChatListTask;
import app.dispatch.ChatMessageTask;
import app.dispatch.ChatPositionTask;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

    private static ChatMsgItemEntity call(String no, String from, String text) {
        WKMsg msg = new WKMsg();
        msg.type = 9989;
        msg.clientMsgNO = no;
        msg.fromUID = from;
        JYVideoCallContent content = new JYVideoCallContent();
        content.channel = content.from = new CallingData();
        content.from.uid = "";
        content.from.msg = text;
        msg.baseContentMsgModel = content;
        return new ChatMsgItemEntity(msg);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(AppResources.IdRes.contentTv)).getText().toString();
    }

    /** Rows go to the provider of their message type, laid out by side; the dispatch tasks change the right row. */
    @Test
    public void providerBindsBySideAndDispatchTasksUpdateRows() {
        AppContext.initialize(ApplicationProvider.getApplicationContext());
        UserInfoEntity me = new UserInfoEntity();
        me.uid = "alice";
        UserConfigManager.getInstance().setUserInfo(me);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ChatAdapter adapter = new ChatAdapter();
        adapter.addItemProvider(new JYVideoCallProvider());
        list.setAdapter(adapter);
        activity.setContentView(list);

        List<ChatMsgItemEntity> items = new ArrayList<>(List.of(call("1", "alice", "已取消"), call("2", "bob", "通话时长"), call("3", "bob", "未接听")));
        new ChatListTask(adapter, items, 1).run();

        View sent = row(list, 0), received = row(list, 1);
        assertEquals("已取消 00:00", text(sent));
        assertEquals(View.GONE, sent.findViewById(AppResources.IdRes.iconReceive).getVisibility());
        assertEquals(View.GONE, received.findViewById(AppResources.IdRes.iconSend).getVisibility());
        View content = ((FrameLayout) sent.findViewById(com.chat.base.R.id.viewContentLayout)).getChildAt(0);
        assertEquals(android.view.Gravity.END, ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity);
        ChatMsgItemEntity second = adapter.getItem(1);
        assertEquals(WKMsgBgType.top, new JYVideoCallProvider().getMsgBgType(second.previousMsg, second.wkMsg, second.nextMsg));

        assertTrue(received.findViewById(AppResources.IdRes.bubbleLayout).performLongClick());
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView() instanceof StickerMessagePopItemView);

        new ChatMessageTask(0, adapter, call("2", "bob", "通话时长 已更新")).run();
        assertEquals("通话时长 已更新 00:00", text(row(list, 1)));
        assertEquals("已取消 00:00", text(row(list, 0)));

        new ChatPositionTask(adapter, 0, 2).run();
        assertEquals(2, adapter.getData().size());
        assertEquals("通话时长 已更新 00:00", text(row(list, 0)));
    }
}
