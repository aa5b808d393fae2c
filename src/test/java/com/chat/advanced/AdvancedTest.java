package com.chat.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.advanced.entity.ChatImgEntity;
import com.chat.advanced.entity.MsgReadDetailEntity;
import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.PreviewChatBgActivity;
import com.chat.advanced.ui.ReadMsgMembersActivity;
import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.ui.components.SwitchView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallelia.cloud.R;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKCMD;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import appserver.AppServer;
import appserver.ChatRoutes;
import appserver.ModulesRoutes;
import appserver.TestNodes;
import appserver.Tap;

/** The advanced module's screens, reached through its endpoints as a chat's settings or menus reach them. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;
    private ModulesRoutes routes;
    private final String chat = "g" + UUID.randomUUID().toString().substring(0, 8);

    @Before
    public void setUp() {
        server = AppServer.start();
        routes = ModulesRoutes.of(server);
        TestNodes.use(server);
        server.addUser("86", "13800000000", "张三", "pw").put("token", "t1");
        logIn("t1");
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    private void logIn(String token) {
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.token = token;
        UserConfigManager.getInstance().setUserInfo(user);
    }

    private ChatViewMenu menu(byte type) {
        return new ChatViewMenu(Robolectric.buildActivity(Activity.class).setup().get(), chat, type, 0, false);
    }

    /** A view of the advanced module's rows where the settings of the chat (a person's or a group's) show them. */
    private View settingsRow(byte type, int id) {
        Class<? extends Activity> screen = type == WKChannelType.GROUP ? com.chat.uikit.group.GroupDetailActivity.class
                : com.chat.uikit.chat.ChatPersonalActivity.class;
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("channelId", chat)).setup().get().findViewById(id);
    }

    private <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<?> items(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static JSONObject json(Object... kv) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) json.put((String) kv[i], kv[i + 1]);
        return json;
    }

    /** The app's user, signed in to the IM server too. */
    private void connect() {
        WKIM.getInstance().init(app, "u1", "t1");
        WKIM.getInstance().getConnectionManager().connection();
    }

    /** The read receipts of a group message, as the IM server marks reads: the read tab lists the members who
     *  opened the chat since, the unread tab the others; a message the server doesn't know is refused. */
    @Test
    public void readReceiptsOfAMessage() {
        for (String[] u : new String[][]{{"13800000002", "李四"}, {"13800000003", "王五"}, {"13800000004", "赵六"}}) server.addUser("86", u[0], u[1], "pw");
        server.contacts.members.put(chat, List.of("u1", "u2", "u3", "u4"));
        connect();
        WKIM.getInstance().getMsgManager().sendMessage(new com.xinbida.wukongim.msgmodel.WKTextContent("收到请回复"), new com.xinbida.wukongim.entity.WKMsgSetting(), chat, WKChannelType.GROUP);
        WKMsg msg = WKIM.getInstance().getMsgManager().getHistoryMessages(chat, WKChannelType.GROUP, 0, 1).get(0);
        for (String reader : new String[]{"u2", "u4"}) {
            WKIM im = new WKIM();
            im.init(app, reader, "t-" + reader);
            im.getConversationManager().updateRedDot(chat, WKChannelType.GROUP, 0);
        }
        EndpointManager.getInstance().invoke("msg_receipt_detail", msg);
        ReadMsgMembersActivity readers = next(ReadMsgMembersActivity.class);
        TestNodes.await(() -> items(readers).size() == 2);
        assertEquals("李四", ((MsgReadDetailEntity) items(readers).get(0)).name);
        assertEquals("赵六", ((MsgReadDetailEntity) items(readers).get(1)).name);
        AppServer.Request asked = server.received("/v1/message/receipt").get(0);
        assertEquals(chat, asked.param("channel_id"));
        assertEquals("1", asked.param("readed"));

        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) ((ViewGroup) readers.findViewById(R.id.refreshLayout).getParent()).getChildAt(0);
        appserver.Tap.tap(tabs.getTabAt(1).view);
        TestNodes.await(() -> items(readers).size() == 1 && "王五".equals(((MsgReadDetailEntity) items(readers).get(0)).name));
        assertEquals("0", server.received("/v1/message/receipt").get(1).param("readed"));

        WKMsg unknown = new WKMsg();
        unknown.messageID = "gone";
        EndpointManager.getInstance().invoke("msg_receipt_detail", unknown);
        next(ReadMsgMembersActivity.class);
        TestNodes.await(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A finger scrolls the readers of a message to the end: 45 readers come a page (20) at a time, the page that
     *  failed is asked for again, and the list ends with no more; the unread tab then starts over and ends too. */
    @Test
    public void readersLoadPageByPageToTheEnd() {
        List<String> members = new ArrayList<>(List.of("u1"));
        for (int i = 2; i <= 72; i++) members.add("u" + i);
        server.contacts.members.put(chat, members);
        connect();
        WKIM.getInstance().getMsgManager().sendMessage(new com.xinbida.wukongim.msgmodel.WKTextContent("收到请回复"), new com.xinbida.wukongim.entity.WKMsgSetting(), chat, WKChannelType.GROUP);
        WKMsg msg = WKIM.getInstance().getMsgManager().getHistoryMessages(chat, WKChannelType.GROUP, 0, 1).get(0);
        for (String reader : members.subList(1, 46)) com.xinbida.wukongim.message.WKConnection.markRead(reader, chat, WKChannelType.GROUP);
        EndpointManager.getInstance().invoke("msg_receipt_detail", msg);
        ReadMsgMembersActivity readers = next(ReadMsgMembersActivity.class);
        TestNodes.await(() -> items(readers).size() == 20);
        failOnce("/v1/message/receipt");
        SmartRefreshLayout refresh = readers.findViewById(R.id.refreshLayout);
        scrollToEnd(refresh);
        assertEquals(45, items(readers).size());
        assertEquals(List.of("1", "2", "2", "3", "4"), pagesAsked("/v1/message/receipt"));
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) ((ViewGroup) refresh.getParent()).getChildAt(0);
        Tap.tap(tabs.getTabAt(1).view);
        TestNodes.await(() -> items(readers).size() == 20);
        scrollToEnd(refresh);
        assertEquals(26, items(readers).size());
    }

    /** The next request to path fails (500), the ones after it are served again. */
    private void failOnce(String path) {
        AppServer.Handler[] served = new AppServer.Handler[1];
        served[0] = server.route("GET", path, r -> {
            server.route("GET", path, served[0]);
            return AppServer.Reply.error(500, "服务器繁忙");
        });
    }

    private List<String> pagesAsked(String path) {
        List<String> pages = new ArrayList<>();
        for (AppServer.Request request : server.received(path)) pages.add(request.param("page_index"));
        return pages;
    }

    /** A finger drawn up the list, again and again, until its footer says there is no more. */
    private void scrollToEnd(SmartRefreshLayout refresh) {
        TextView footer = refresh.getRefreshFooter().getView().findViewById(ClassicsAbstract.ID_TEXT_TITLE);
        String end = app.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        for (int i = 0; i < 20 && !end.contentEquals(footer.getText()); i++) Tap.drag(refresh, refresh.getHeight() - 10, 20 - refresh.getHeight());
        assertEquals(end, footer.getText().toString());
    }

    /** Group reminders save switch by switch; a refused save puts the switch back; a person has no join notice. */
    @Test
    public void messageRemindersSaveOnTheServer() {
        Tap.tap(settingsRow(WKChannelType.GROUP, R.id.remindLayout));
        MsgRemindActivity remind = next(MsgRemindActivity.class);
        assertEquals(View.VISIBLE, remind.findViewById(R.id.joinGroupLayout).getVisibility());
        Tap.tap(remind.findViewById(R.id.revokeSwitchView));
        Tap.tap(remind.findViewById(R.id.joinGroupSwitchView));
        TestNodes.await(() -> ChatRoutes.of(server).channelSettings.getOrDefault("u1:2:" + chat, new JSONObject()).size() == 2);
        assertEquals(1, ChatRoutes.of(server).channelSettings.get("u1:2:" + chat).getIntValue("revoke_remind"));
        TestNodes.await(() -> AdvancedModule.channel(chat, WKChannelType.GROUP).remoteExtraMap != null
                && AdvancedModule.channel(chat, WKChannelType.GROUP).remoteExtraMap.size() == 2);

        server.route("PUT", "/v1/channel/setting", r -> AppServer.Reply.error(403, "无权设置"));
        SwitchView screenshot = remind.findViewById(R.id.screenshotSwitchView);
        Tap.tap(screenshot);
        TestNodes.await(() -> "无权设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screenshot.isChecked());

        Tap.tap(settingsRow(WKChannelType.PERSONAL, R.id.remindLayout));
        MsgRemindActivity person = next(MsgRemindActivity.class);
        assertEquals(View.GONE, person.findViewById(R.id.joinGroupLayout).getVisibility());
    }

    @Test
    public void settingsChangedElsewhereArriveByCommand() throws Exception {
        WKIM.getInstance().getCmdManager().receive(new WKCMD("syncChannelSetting",
                new org.json.JSONObject().put("channel_id", chat).put("channel_type", 1).put("screenshot", 1).put("receipt", 1)));
        TestNodes.await(() -> AdvancedModule.channel(chat, WKChannelType.PERSONAL).receipt == 1);
        Tap.tap(settingsRow(WKChannelType.PERSONAL, R.id.remindLayout));
        MsgRemindActivity remind = next(MsgRemindActivity.class);
        assertTrue(((SwitchView) remind.findViewById(R.id.screenshotSwitchView)).isChecked());
        assertFalse(((SwitchView) remind.findViewById(R.id.revokeSwitchView)).isChecked());
    }

    @Test
    public void readReceiptSwitch() {
        SwitchView receipt = (SwitchView) settingsRow(WKChannelType.PERSONAL, R.id.receiptSwitchView);
        Tap.tap(receipt);
        TestNodes.await(() -> AdvancedModule.channel(chat, WKChannelType.PERSONAL).receipt == 1);
        assertEquals(1, ChatRoutes.of(server).channelSettings.get("u1:1:" + chat).getIntValue("receipt"));
        server.route("PUT", "/v1/channel/setting", r -> AppServer.Reply.error(403, "无权设置"));
        Tap.tap(receipt);
        TestNodes.await(() -> "无权设置".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(receipt.isChecked());
    }

    @Test
    public void chatBackgroundChosenInThePreview() {
        routes.chatBgs.add(json("cover", server.url() + "/bg/1s.jpg", "url", server.url() + "/bg/1.jpg"));
        routes.chatBgs.add(json("cover", server.url() + "/bg/2s.jpg", "url", server.url() + "/bg/2.jpg"));
        Tap.tap(settingsRow(WKChannelType.PERSONAL, R.id.chatBgLayout));
        ChatBgListActivity list = next(ChatBgListActivity.class);
        TestNodes.await(() -> items(list).size() == 2);
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        Tap.tap(recycler.findViewHolderForAdapterPosition(1).itemView);
        Intent previewIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        PreviewChatBgActivity preview = Robolectric.buildActivity(PreviewChatBgActivity.class, previewIntent).setup().get();
        Tap.tap(preview.findViewById(R.id.blurredLayout));
        Tap.tap(preview.findViewById(R.id.saveTV));
        assertTrue(preview.isFinishing());
        assertEquals(server.url() + "/bg/2.jpg", AdvancedModule.getChatBg(chat, WKChannelType.PERSONAL));
        assertTrue(AdvancedModule.isChatBgBlurred(chat, WKChannelType.PERSONAL));
        shadowOf(list).receiveResult(previewIntent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
    }

    /** A chat's images, from the messages the IM server holds, newest first under a header per month. */
    @Test
    public void imagesOfAChatByMonth() {
        connect();
        long[] times = {1704067200L, 1706745600L, 1706832000L}; // 2024-01-01, 2024-02-01, 2024-02-02
        for (long time : times) {
            com.xinbida.wukongim.msgmodel.WKImageContent image = new com.xinbida.wukongim.msgmodel.WKImageContent();
            image.url = "/i/" + time + ".jpg";
            WKIM.getInstance().getMsgManager().sendMessage(image, new com.xinbida.wukongim.entity.WKMsgSetting(), chat, WKChannelType.PERSONAL);
        }
        WKIM.getInstance().getMsgManager().sendMessage(new com.xinbida.wukongim.msgmodel.WKTextContent("不是图片"), new com.xinbida.wukongim.entity.WKMsgSetting(), chat, WKChannelType.PERSONAL);
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getHistoryMessages(chat, WKChannelType.PERSONAL, 0, 10);
        for (int i = 0; i < times.length; i++) sent.get(i).timestamp = times[i];
        EndpointManager.getInstance().invoke("chat_search_img", menu(WKChannelType.PERSONAL));
        ChatImgActivity images = next(ChatImgActivity.class);
        TestNodes.await(() -> items(images).size() == 5);
        assertEquals("2024年02月", ((ChatImgEntity) items(images).get(0)).date);
        assertEquals(sent.get(2).messageID, ((ChatImgEntity) items(images).get(1)).message_id);
        assertEquals("2024年01月", ((ChatImgEntity) items(images).get(3)).date);
        TestNodes.await(() -> !server.received("/v1/file/preview/i/" + times[0] + ".jpg").isEmpty());
        RecyclerView recycler = images.findViewById(R.id.recyclerView);
        Tap.tap(recycler.findViewHolderForAdapterPosition(2).itemView);
        ViewGroup decor = (ViewGroup) images.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof ImageViewerPopupView);

        EndpointManager.getInstance().invoke("chat_search_img", new ChatViewMenu(images, "empty" + chat, WKChannelType.PERSONAL, 0, false));
        ChatImgActivity none = next(ChatImgActivity.class);
        TestNodes.await(() -> none.findViewById(R.id.nodataTv).getVisibility() == View.VISIBLE);
    }

    /** 90 images of a chat come a page (40) at a time as a finger scrolls on; the page that failed is asked for again. */
    @Test
    public void imagesLoadPageByPageToTheEnd() {
        connect();
        for (int i = 0; i < 90; i++) {
            com.xinbida.wukongim.msgmodel.WKImageContent image = new com.xinbida.wukongim.msgmodel.WKImageContent();
            image.url = "/i/" + i + ".jpg";
            WKIM.getInstance().getMsgManager().sendMessage(image, new com.xinbida.wukongim.entity.WKMsgSetting(), chat, WKChannelType.PERSONAL);
        }
        EndpointManager.getInstance().invoke("chat_search_img", menu(WKChannelType.PERSONAL));
        ChatImgActivity images = next(ChatImgActivity.class);
        TestNodes.await(() -> items(images).size() == 41);
        failOnce("/v1/message/search/images");
        scrollToEnd(images.findViewById(R.id.refreshLayout));
        assertEquals(91, items(images).size());
        assertEquals(List.of("1", "2", "2", "3", "4"), pagesAsked("/v1/message/search/images"));
    }

    /** The search of a group's members filters by name; a member found opens the user's details. */
    @Test
    public void searchGroupMembersByName() {
        List<WKChannelMember> members = new ArrayList<>();
        for (String name : new String[]{"李雷", "韩梅梅", "李华"}) {
            WKChannelMember member = new WKChannelMember();
            member.channelID = chat;
            member.channelType = WKChannelType.GROUP;
            member.memberUID = "uid-" + name;
            member.memberName = name;
            members.add(member);
        }
        WKIM.getInstance().getChannelMembersManager().save(members);
        EndpointManager.getInstance().invoke("chat_search_members", menu(WKChannelType.GROUP));
        SearchAllMembersActivity search = next(SearchAllMembersActivity.class);
        assertEquals(3, items(search).size());
        ((EditText) search.findViewById(R.id.searchEt)).setText("李");
        assertEquals(2, items(search).size());
        appserver.Tap.tap(((RecyclerView) search.findViewById(R.id.recyclerView)).getChildAt(1));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(com.chat.uikit.user.UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("uid-李华", detail.getStringExtra("uid"));
        assertEquals(chat, detail.getStringExtra("groupID"));
        ((EditText) search.findViewById(R.id.searchEt)).setText("无名");
        assertEquals(0, items(search).size());
    }
}
