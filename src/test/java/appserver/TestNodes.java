package appserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.AppContext;
import com.chat.base.node.NodeManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Points the app at server stand-ins through the node list NodeManager caches ("node_manager"). */
public final class TestNodes {

    /** nodes become the cached node list (the first one current and default); returns once NodeManager has checked them. */
    public static void use(AppServer... nodes) {
        Application app = ApplicationProvider.getApplicationContext();
        AppContext.initialize(app);
        JSONArray list = new JSONArray();
        for (int i = 0; i < nodes.length; i++) {
            JSONObject node = new JSONObject();
            node.put("id", i + 1);
            node.put("name", "node" + (i + 1));
            node.put("api_url", nodes[i].url());
            node.put("priority", i + 1);
            node.put("is_default", i == 0);
            list.add(node);
        }
        app.getSharedPreferences("node_manager", Context.MODE_PRIVATE).edit()
                .putInt("version", 1).putString("node_list", list.toJSONString()).putInt("current_node_id", 1).commit();
        resetNodeManager();
        NodeManager.getInstance().init(app);
        await(() -> {
            for (AppServer node : nodes) if (!node.received("/node/list").isEmpty()) return true;
            return false;
        });
    }

    /** NodeManager is a process-wide singleton: tests start from (and leave) a fresh one; the dropped one's
     *  background checks, still running, lose their context and so write the node cache no more. */
    public static void resetNodeManager() {
        try {
            Field field = NodeManager.class.getDeclaredField("instance");
            field.setAccessible(true);
            Object old = field.get(null);
            if (old != null) {
                Field context = NodeManager.class.getDeclaredField("context");
                context.setAccessible(true);
                context.set(old, null);
            }
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
