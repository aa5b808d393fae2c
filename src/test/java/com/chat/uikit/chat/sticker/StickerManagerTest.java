package com.chat.uikit.chat.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.UserConfigManager;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.sticker.entity.StickerCategory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.TestNodes;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class StickerManagerTest {
    private final AppServer server = AppServer.start();
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
        EndpointManager.getInstance().remove("sticker_category_updated");
        EndpointManager.getInstance().remove("sticker_custom_update");
    }

    private static List<String> categories() {
        List<String> list = new ArrayList<>();
        for (StickerCategory c : StickerManager.getInstance().getTitleListRef()) list.add(c.category);
        return list;
    }

    /** init loads the user's categories and own stickers and announces them; a sticker message opens its
     *  category's popup, whose add button adds the category on the server and reloads the list. */
    @Test
    public void categoriesLoadAndAddFromPopup() {
        server.stickerStore.put("dog", JSON.parseObject("{category:'dog',cove_bin:'s/dog/0.png',title:'小狗',stickers:[]}"));
        server.stickerStore.put("cat", JSON.parseObject("{category:'cat',cove_bin:'s/cat/0.png',title:'小猫',"
                + "stickers:[{category:'cat',path:'s/cat/1.png'},{category:'cat',path:'s/cat/2.png'}]}"));
        UserInfoEntity me = new UserInfoEntity();
        me.uid = server.addUser("86", "13800000001", "我", "pw").fluentPut("token", "t-me").getString("uid");
        me.token = "t-me";
        UserConfigManager.getInstance().setUserInfo(me);
        server.addedStickers(me.uid).add("dog");
        server.customStickers(me.uid).add(JSON.parseObject("{category:'custom',path:'s/me.png',width:120,height:90}"));
        TestNodes.use(server);
        EndpointManager.getInstance().setMethod("sticker_category_updated", o -> events.add("categories"));
        EndpointManager.getInstance().setMethod("sticker_custom_update", o -> events.add("custom"));

        StickerManager manager = StickerManager.getInstance();
        manager.init();
        TestNodes.await(() -> events.size() == 2);
        assertEquals(List.of("dog"), categories());
        assertEquals(2, manager.getCustomRef().size());
        assertEquals("s/me.png", manager.getCustomRef().get(1).path);
        assertEquals(90, manager.getCustomRef().get(1).height);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager.stickerMessageClick(activity, "emoji");
        manager.stickerMessageClick(activity, "cat");
        View decor = activity.getWindow().getDecorView();
        TextView title = decor.findViewById(AppResources.IdRes.tvTitle);
        TestNodes.await(() -> "小猫".equals(title.getText().toString()));
        Button add = decor.findViewById(AppResources.IdRes.btnAdd);
        assertEquals("添加 2 个表情", add.getText().toString());
        assertEquals(2, ((RecyclerView) decor.findViewById(AppResources.IdRes.rcyStickerPop)).getAdapter().getItemCount());
        Tap.tap(add);
        TestNodes.await(() -> events.size() == 3);
        assertTrue(server.addedStickers(me.uid).contains("cat"));
        assertEquals(List.of("dog", "cat"), categories());
        assertEquals("移除 2 个表情", add.getText().toString());
        assertEquals(1, server.received("/v1/sticker/detail").size());
    }
}
