package app.dispatch;

import androidx.appcompat.app.AppCompatActivity;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** 聊天页交给输入区各功能的接口：发消息、取聊天页。 */
public interface ChatFunctionHandler {
    void sendMessage(WKMessageContent content);

    AppCompatActivity getChatActivity();
}
