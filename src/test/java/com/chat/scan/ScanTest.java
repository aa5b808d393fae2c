package com.chat.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.test.core.app.ApplicationProvider;

import com.chat.base.config.UserConfigManager;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.login.LoginResources;
import com.chat.login.ui.WKWebLoginActivity;
import com.chat.login.ui.WebLoginAuthActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.camera.scan.ScanAnalyzerAdapter;
import com.king.camera.scan.f_2;
import com.vallelia.cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import appserver.AppServer;
import appserver.ModulesRoutes;
import appserver.TestNodes;
import appserver.Tap;

/** The scanner behind wk_scan_show: QR codes from camera frames or album pictures, handed to the web login. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.start();
        TestNodes.use(server);
        server.addUser("86", "13800000000", "张三", "pw").put("token", "t1");
        UserInfoEntity user = new UserInfoEntity();
        user.uid = "u1";
        user.token = "t1";
        UserConfigManager.getInstance().setUserInfo(user);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
        TestNodes.resetNodeManager();
        UserConfigManager.getInstance().setUserInfo(new UserInfoEntity());
    }

    private static BitMatrix qr(String text) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    }

    /** What the camera yields: one grey (Y) frame of the matrix. */
    private static ImageProxy frame(BitMatrix matrix) {
        int w = matrix.getWidth(), h = matrix.getHeight();
        byte[] y = new byte[w * h];
        for (int j = 0; j < h; j++) for (int i = 0; i < w; i++) y[j * w + i] = (byte) (matrix.get(i, j) ? 0 : 255);
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return w; }
            public int getPixelStride() { return 1; }
            public ByteBuffer getBuffer() { return ByteBuffer.wrap(y); }
        };
        return new ImageProxy() {
            public void close() { }
            public Rect getCropRect() { return new Rect(0, 0, w, h); }
            public void setCropRect(Rect rect) { }
            public int getFormat() { return 35; }
            public int getHeight() { return h; }
            public int getWidth() { return w; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
            public ImageInfo getImageInfo() { return null; }
            public android.media.Image getImage() { return null; }
        };
    }

    private WKScanActivity openScanner() {
        WKAPPConfig config = new WKAPPConfig();
        config.web_url = server.url() + "/web";
        UserConfigManager.getInstance().setAppConfig(config);
        WKWebLoginActivity web = Robolectric.buildActivity(WKWebLoginActivity.class).setup().get();
        Tap.tap(web.findViewById(LoginResources.ViewIds.scanLayout));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WKScanActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WKScanActivity.class, next).setup().get();
    }

    private static void show(WKScanActivity scanner, BitMatrix matrix) {
        new ScanAnalyzerAdapter((f_2) scanner.cameraScan).analyze(frame(matrix));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webLoginCodeFromTheCameraOpensTheConfirmation() throws Exception {
        ModulesRoutes.of(server).webLogins.put("abc", "");
        WKScanActivity scanner = openScanner();
        show(scanner, qr("https://web.local/login?auth_code=abc"));
        assertTrue(scanner.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebLoginAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abc", next.getStringExtra("auth_code"));
    }

    /** A frame without a code changes nothing; a code nobody takes is shown and the camera scans on. */
    @Test
    public void framesWithoutACodeOrWithAForeignCode() throws Exception {
        WKScanActivity scanner = openScanner();
        show(scanner, new BitMatrix(240, 240));
        assertNull(ShadowToast.getTextOfLatestToast());
        show(scanner, qr("hello"));
        assertEquals("无法识别的二维码：hello", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        ModulesRoutes.of(server).webLogins.put("x1", "");
        show(scanner, qr("web://login?auth_code=x1"));
        assertTrue(scanner.isFinishing());
    }

    private void pick(Activity scanner, BitMatrix matrix) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int j = 0; j < matrix.getHeight(); j++) for (int i = 0; i < matrix.getWidth(); i++) bitmap.setPixel(i, j, matrix.get(i, j) ? Color.BLACK : Color.WHITE);
        File file = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Tap.tap(scanner.findViewById(R.id.rightIV));
        Intent request = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumPictures() throws Exception {
        WKScanActivity scanner = openScanner();
        pick(scanner, new BitMatrix(100, 100));
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
        ModulesRoutes.of(server).webLogins.put("p1", "");
        pick(scanner, qr("https://web.local/?auth_code=p1"));
        assertTrue(scanner.isFinishing());
        assertEquals("p1", shadowOf(app).getNextStartedActivity().getStringExtra("auth_code"));
    }
}
