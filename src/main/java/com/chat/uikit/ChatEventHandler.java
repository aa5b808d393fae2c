package com.chat.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.advanced.CallbackRouter;
import com.chat.base.AppContext;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.ChannelSelectRequest;
import com.chat.base.endpoint.entity.ChatViewMenu;
import com.chat.base.endpoint.entity.EndpointEntity;
import com.chat.base.endpoint.entity.UserDetailParams;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.uikit.chat.manager.HideEndAction;
import com.chat.uikit.chat.msgmodel.JYVideoCallContent;
import com.chat.uikit.chat.msgmodel.ScreenShotContent;
import com.chat.uikit.chat.provider.JYVideoCallProvider;
import com.chat.uikit.chat.provider.LoadingProvider;
import com.chat.uikit.chat.provider.WKCustomStickerProvider;
import com.chat.uikit.chat.provider.WKStickerProvider;
import com.chat.uikit.chat.provider.WKTextProvider;
import com.chat.uikit.chat.sticker.StickerManager;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ChatFunctionHandler;

/**
 * The chat module's entry: registers the message contents with the IM SDK and the source of channels it lacks, keeps
 * the chat item providers, registers the chat endpoints other modules invoke (CallbackRouter kinds 15, 19, 20, 22), and
 * logs out.
 */
public class ChatEventHandler {
    private static final ChatEventHandler INSTANCE = new ChatEventHandler();
    /** What the choose-chat screen works on (set by chat_show_choose_chat, read by the screen). */
    private static ChannelSelectRequest pendingSelect;

    /** Two lists handed back by a chooser (for example the chosen channels and the chosen members). */
    public interface OnBackListener {
        void onBack(List list, List list2);
    }

    private ChatEventHandler() {
    }

    public static ChatEventHandler getInstance() {
        return INSTANCE;
    }

    /** From the application (again for each new application: it only registers). */
    public void init(Context context) {
        WKIM.getInstance().getMsgManager().registerContentMsg(ScreenShotContent.class);
        WKIM.getInstance().getMsgManager().registerContentMsg(JYVideoCallContent.class);
        WKIM.getInstance().getMsgManager().registerContentMsg(com.chat.uikit.chat.msgmodel.WKMultiForwardContent.class);
        EndpointManager.getInstance().setMethod("chat_show_choose_chat", new CallbackRouter(15));
        EndpointManager.getInstance().setMethod("show_user_detail_activity", new CallbackRouter(22));
        EndpointManager.getInstance().setMethod("play_video", new CallbackRouter(19));
        EndpointManager.getInstance().setMethod("has_asr_modal", new CallbackRouter(20));
        EndpointManager.getInstance().setMethod("chat_function_album", com.chat.uikit.view.ChatMorePanel.FUNCTIONS, com.chat.uikit.chat.ChatMediaFunctions::album);
        EndpointManager.getInstance().setMethod("chat_function_camera", com.chat.uikit.view.ChatMorePanel.FUNCTIONS, com.chat.uikit.chat.ChatMediaFunctions::camera);
        WKIM.getInstance().getChannelManager().addOnGetChannelInfoListener(ChatEventHandler::getChannelInfo);
    }

    /** A channel the IM client lacks, from the server: a group's info (groups/info, which the client keeps), else a
     *  user's (users/info), handed to listener. */
    public static com.xinbida.wukongim.entity.WKChannel getChannelInfo(String channelId, byte channelType, com.xinbida.wukongim.interfaces.IChannelInfoListener listener) {
        if (channelType == WKChannelType.GROUP) {
            com.chat.uikit.group.service.GroupService.getInstance().getGroupInfo(channelId, (code, msg, group) -> {
            });
        } else if (channelType == WKChannelType.PERSONAL) {
            com.chat.uikit.contacts.service.FriendModel.getInstance().getUserInfo(channelId, null, (code, msg, user) -> {
                if (code == 200 && user != null) listener.onResult(com.chat.uikit.contacts.service.FriendModel.toChannel(user));
            });
        }
        return null;
    }

    /** A fresh set of the chat item providers, one per message type the chat shows. */
    public List<WKChatBaseProvider> getProviders() {
        List<WKChatBaseProvider> list = new ArrayList<>();
        list.add(new WKTextProvider());
        list.add(new com.chat.uikit.chat.provider.WKVoiceProvider());
        list.add(new com.chat.uikit.chat.provider.WKImageProvider());
        list.add(new com.chat.uikit.chat.provider.WKNoRelationProvider());
        list.add(new com.chat.uikit.chat.provider.WKMultiForwardProvider());
        list.add(new WKStickerProvider());
        list.add(new WKCustomStickerProvider());
        list.add(new JYVideoCallProvider());
        list.add(new LoadingProvider());
        list.add(new com.chat.base.msgitem.WKSystemProvider(1014));
        list.add(new com.chat.video.WKVideoProvider());
        return list;
    }

    /** Logs the user out: the IM client disconnects, the user is forgotten and the app starts over at its launcher
     *  (which opens the login). from: 0 the user asked, otherwise the server ended the session. */
    public void exitLogin(int from) {
        WKIM.getInstance().getConnectionManager().disconnect();
        UserConfigManager.getInstance().setUserInfo(null);
        StickerManager.getInstance().clear();
        Context context = AppContext.getInstance().getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.putExtra("from", from);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static ChannelSelectRequest getPendingSelect() {
        return pendingSelect;
    }

    /** Runs what was left for later: the IM client reconnects when a user is signed in. */
    public static void handlePendingEvent(ChatEventHandler handler) {
        if (!UserConfigManager.getInstance().getUid().isEmpty()) WKIM.getInstance().getConnectionManager().connection();
    }

    /** A function of the chat input's panel was tapped: the soft keyboard of the chat closes first, then it runs. */
    public static void onEndpointFunctionClick(ChatFunctionHandler handler, EndpointEntity entity) {
        Activity activity = handler.getChatActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            com.chat.base.utils.SoftKeyboardUtils.getInstance().hideSoftKeyboard(activity);
        }
        if (entity.invoker != null) entity.invoker.onClick();
    }

    /** A message notice was tapped: its chat opens. */
    public static void onMessageClick(Object target, String channelID, byte channelType) {
        Activity activity = target instanceof Activity ? (Activity) target : null;
        HideEndAction.getInstance().startChatActivity(new ChatViewMenu(activity, channelID, channelType, 0, activity == null));
    }

    /** chat_show_choose_chat: the screen to choose conversations for the request's content. */
    public static Object handleConversationEndpoint(Object arg) {
        if (!(arg instanceof ChannelSelectRequest)) return null;
        pendingSelect = (ChannelSelectRequest) arg;
        Context context = AppContext.getInstance().getContext();
        Activity current = com.chat.base.utils.ActManagerUtils.getInstance().getCurrentActivity();
        Intent intent = new Intent(current != null ? current : context, com.chat.uikit.chat.ChooseChatActivity.class);
        if (current == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        (current != null ? current : context).startActivity(intent);
        return null;
    }

    /** play_video: the video plays in the device's player. */
    public static Object handleMessageEndpoint(Object arg) {
        if (!(arg instanceof com.chat.base.endpoint.entity.PlayVideoEntity)) return null;
        com.chat.base.endpoint.entity.PlayVideoEntity video = (com.chat.base.endpoint.entity.PlayVideoEntity) arg;
        Context context = video.activity != null ? video.activity : AppContext.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(video.url), "video/*");
        if (video.activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }

    /** has_asr_modal: whether a speech-to-text model is there; this build has none. */
    public static Object handleMenuEndpoint(Object arg) {
        return Boolean.FALSE;
    }

    /** show_user_detail_activity: the user's details screen. */
    public static Object handleUserEndpoint(Object arg) {
        if (!(arg instanceof UserDetailParams)) return null;
        UserDetailParams params = (UserDetailParams) arg;
        Intent intent = new Intent(params.context, com.chat.uikit.user.UserDetailActivity.class);
        intent.putExtra("uid", params.uid);
        intent.putExtra("groupID", params.groupNo);
        if (!(params.context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        params.context.startActivity(intent);
        return null;
    }

    // ---- CallbackRouter's other kinds: no line of the app invokes them under any name.

    public static Object handleChatEndpoint(Object arg) {
        return null;
    }

    public static Object handleContactsEndpoint(Object arg) {
        return null;
    }

    public static Object handleFriendEndpoint(Object arg) {
        return null;
    }

    public static Object handleGroupEndpoint(Object arg) {
        return null;
    }

    public static Object handleMemberEndpoint(Object arg) {
        return null;
    }

    public static Object handleMentionEndpoint(Object arg) {
        return null;
    }

    public static Object handleAvatarEndpoint(Object arg) {
        return null;
    }

    public static Object handleProfileEndpoint(Object arg) {
        return null;
    }

    public static Object handleSearchEndpoint(Object arg) {
        return null;
    }

    public static Object handleSettingEndpoint(Object arg) {
        return null;
    }

    public static Object handleTabEndpoint(Object arg) {
        return null;
    }

    public static Object handleRemarkEndpoint(Object arg) {
        return null;
    }

    public static Object handleNoticeEndpoint(Object arg) {
        return null;
    }
}
