package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import adserver.AdServerAddress;
import appserver.AppServer;
import appserver.TestNodes;

/** The start (README): the app (JYApplication) under Robolectric against the server and ad server stand-ins on 127.0.0.1, from its launcher
 *  through every screen it starts; prints each screen's visible texts, saves the last as target/start.png. */
@RunWith(StartApp.Runner.class)
public class StartApp {

    /** Draws the PNG with Robolectric's native graphics where its native runtime has a build (not Linux on Arm, which keeps the default). */
    public static class Runner extends RobolectricTestRunner {
        static {
            boolean linuxArm = System.getProperty("os.name").startsWith("Linux") && System.getProperty("os.arch").matches("aarch64|arm64");
            if (!linuxArm) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        server.addCompany("demo", "示例企业");
        TestNodes.use(server);
        Application app = ApplicationProvider.getApplicationContext();
        AdServer adServer = AdServer.start();
        AdServerAddress.set(app, adServer.url());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        View screen = null, dialogView = null;
        for (int i = 0; intent != null && i < 10; i++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            screen = activity.getWindow().getDecorView();
            dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            List<String> texts = new ArrayList<>();
            collect(screen, texts);
            if (dialogView != null) collect(dialogView, texts);
            System.out.println("== " + activity.getClass().getName() + "\n" + String.join("\n", texts));
            intent = shadowOf(app).getNextStartedActivity();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialogView != null) {
            canvas.drawColor(0x66000000);
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
        server.stop();
        adServer.stop();
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
