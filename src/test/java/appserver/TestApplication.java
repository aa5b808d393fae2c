package appserver;

import com.vallelia.cloud.JYApplication;

/** The app, with the node list pointed at 127.0.0.1 before it starts, so no test reaches the built-in node hosts. */
public class TestApplication extends JYApplication {
    @Override
    public void onCreate() {
        TestNodes.resetNodeManager();
        getSharedPreferences("node_manager", MODE_PRIVATE).edit()
                .putString("node_list", "[{\"id\":1,\"api_url\":\"http://127.0.0.1:9\",\"is_default\":true}]").commit();
        super.onCreate();
    }
}
