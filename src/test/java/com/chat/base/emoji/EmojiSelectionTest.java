package com.chat.base.emoji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.views.EmojiPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import appserver.Tap;

@RunWith(RobolectricTestRunner.class)
public class EmojiSelectionTest {

    private static void clickItem(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        Tap.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The keyboard's emoji page hands the tapped emoji to its listener; the panel sends it on and lists it first. */
    @Test
    public void tappedEmojiReachesListenerAndPanelPutsItFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        EmojiFragment fragment = new EmojiFragment();
        fragment.setDeleteIvDismiss(View.GONE);
        fragment.setOnEmojiClick(picked::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup root = (ViewGroup) fragment.requireView();
        clickItem((RecyclerView) root.getChildAt(0), 2);
        assertEquals(List.of("😂"), picked);
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());

        EndpointManager.getInstance().setMethod("emoji_click", emoji -> picked.add((String) emoji));
        EmojiPanelView panel = new EmojiPanelView(activity);
        activity.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));
        RecyclerView list = (RecyclerView) panel.getChildAt(0);
        clickItem(list, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("😂", "😄"), picked);
        assertEquals("😄", ((EmojiAdapter) list.getAdapter()).getItem(0));
    }
}
