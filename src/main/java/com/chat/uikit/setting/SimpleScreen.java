package com.chat.uikit.setting;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view of a settings screen that has no layout of its own: a vertical list of rows built in code.
 */
final class SimpleScreen implements ViewBinding {
    final LinearLayout root;

    SimpleScreen(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    /** Adds a row showing text. */
    TextView row(String text) {
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextSize(16);
        int pad = (int) (14 * root.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        root.addView(tv);
        return tv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
