package com.chat.base.views.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.chat.base.utils.AndroidUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * 从根视图的可见高度变化判断软键盘弹出（超过 100dp 算弹出）与收起。
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private boolean opened;

    public SoftKeyboardStateHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = rootView.getRootView().getHeight() - visible.bottom;
        if (!opened && keyboardHeight > AndroidUtilities.dp(100)) {
            opened = true;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) listener.onSoftKeyboardOpened(keyboardHeight);
        } else if (opened && keyboardHeight < AndroidUtilities.dp(100)) {
            opened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) listener.onSoftKeyboardClosed();
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
