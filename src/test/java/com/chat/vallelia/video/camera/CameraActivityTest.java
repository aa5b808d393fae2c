package com.chat.vallelia.video.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.vallelia.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import appserver.Tap;

/** The capture screen hands back what was taken: path and mimeType, and the size of a video. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private static View button(Activity screen, String text) {
        ViewGroup camera = screen.findViewById(R.id.flowCamera);
        for (int i = 0; i < camera.getChildCount(); i++) {
            View child = camera.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void photoAndVideoComeBackWithTheirKind() {
        CameraActivity photo = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Tap.tap(button(photo, "拍照"));
        Intent result = shadowOf(photo).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        assertEquals("image", result.getStringExtra("mimeType"));
        assertTrue(new File(result.getStringExtra("path")).length() > 0);
        assertTrue(photo.isFinishing());

        CameraActivity video = Robolectric.buildActivity(CameraActivity.class).setup().get();
        button(video, "拍照").performLongClick();
        result = shadowOf(video).getResultIntent();
        assertEquals("video", result.getStringExtra("mimeType"));
        assertEquals(new File(result.getStringExtra("path")).length(), result.getLongExtra("size", -1));
    }

    @Test
    public void leavingWithTheLeftButtonReturnsNothing() {
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Tap.tap(button(screen, "返回"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
