/*
 * Builds and shows a two-button confirmation dialog with an optional title. The nested Builder
 * collects the title, message, button labels and click listeners, and create() copies them into a
 * new dialog through private setters. The dialog applies them to its layout only in onCreate, when
 * it is first shown. A button press runs the matching listener, if one was set, and then dismisses
 * the dialog.
 */
package com.chat.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.chat.base.R;

public class GlobalDialog extends Dialog {

    private String title;
    private String content;
    private String positiveText;
    private String negativeText;

    private OnClickListener positiveListener;
    private OnClickListener negativeListener;

    /**
     * Each create() call makes a fresh dialog from the Builder's current values, so one Builder
     * can produce several dialogs.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String content;
        /**
         * These default labels stay in place unless the matching set...Button call replaces them,
         * so both buttons appear even if neither set...Button method is called.
         */
        private String positiveText = "确定";
        private String negativeText = "取消";

        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The dialog uses the GlobalDialogStyle theme, and every Builder value, null included, is
         * passed on unchanged.
         */
        public GlobalDialog create() {
            GlobalDialog dialog = new GlobalDialog(context, R.style.GlobalDialogStyle);
            dialog.setDialogTitle(title);
            dialog.setDialogContent(content);
            dialog.setPositiveText(positiveText);
            dialog.setNegativeText(negativeText);
            dialog.setPositiveListener(positiveListener);
            dialog.setNegativeListener(negativeListener);
            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Passing null as the text hides the negative button in onCreate. A null listener still
         * lets the button dismiss the dialog.
         */
        public Builder setNegativeButton(String negativeText, OnClickListener negativeListener) {
            this.negativeText = negativeText;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(String positiveText, OnClickListener positiveListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            return this;
        }
    }

    public GlobalDialog(Context context) {
        super(context);
    }

    public GlobalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setDialogTitle(String title) {
        this.title = title;
    }

    private void setDialogContent(String content) {
        this.content = content;
    }

    private void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    private void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    private void setPositiveListener(OnClickListener listener) {
        this.positiveListener = listener;
    }

    private void setNegativeListener(OnClickListener listener) {
        this.negativeListener = listener;
    }

    /**
     * The listener runs before dismiss(), so it sees the dialog still open. The dialog closes
     * whether or not a listener was set.
     */
    private void positiveClick(View view) {
        if (this.positiveListener != null) {
            this.positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
    }

    private void negativeClick(View view) {
        if (this.negativeListener != null) {
            this.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
    }

    /**
     * These public static wrappers let code outside this class reach the private click handlers
     * for a given dialog.
     */
    public static void handlePositiveClick(GlobalDialog dialog, View view) {
        dialog.positiveClick(view);
    }

    public static void handleNegativeClick(GlobalDialog dialog, View view) {
        dialog.negativeClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_global);
        TextView titleTextView = findViewById(R.id.tv_title);
        TextView descTextView = findViewById(R.id.tv_content);
        Button positiveButton = findViewById(R.id.btn_positive);
        Button negativeButton = findViewById(R.id.btn_negative);
        // A null title removes the title view from the layout with GONE rather than showing it
        // empty.
        if (title != null) {
            titleTextView.setText(this.title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
        // A null message or positive label leaves the layout's own text in place, because there is
        // no else branch here.
        if (content != null) {
            descTextView.setText(this.content);
        }
        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        if (negativeText != null) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        // The positive button's listener is built with index 0 and the negative button's with
        // index 1, together with this dialog.
        positiveButton.setOnClickListener(new GlobalDialogClickListener(this, 0));
        negativeButton.setOnClickListener(new GlobalDialogClickListener(this, 1));
    }
}
