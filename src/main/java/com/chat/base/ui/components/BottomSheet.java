package com.chat.base.ui.components;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 从底部弹出的选项面板。
 */
public class BottomSheet extends BottomSheetDialog {
    private final Controller controller = new Controller(this);

    public BottomSheet(Context context) {
        super(context);
    }

    public Controller getController() {
        return controller;
    }

    /** 交给选项点击的控制柄，用来收起面板。 */
    public static class Controller {
        private final BottomSheet sheet;

        Controller(BottomSheet sheet) {
            this.sheet = sheet;
        }

        public void dismiss() {
            sheet.dismiss();
        }
    }
}
