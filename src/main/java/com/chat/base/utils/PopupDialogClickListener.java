/*
 * Click listener that routes a view click to one of four WKDialogUtils handlers, with the types of
 * target and payload set by mode.
 */
package com.chat.base.utils;

import android.app.AlertDialog;
import android.view.View;

import com.chat.base.entity.AppVersion;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.components.BottomSheet;

public final class PopupDialogClickListener implements View.OnClickListener {
   public final int mode;
   public final Object target;
   public final Object payload;

   public PopupDialogClickListener(Object target, Object payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 expects a WKDialogUtils and a PopupMenuItem, mode 1 an AppVersion and an
      // AlertDialog, and mode 2 an AlertDialog and an IClickListener. Any other value expects a
      // BottomSheet.Controller with a BottomSheetItem, and a type mismatch throws
      // ClassCastException at click time.
      switch(this.mode) {
      case 0:
         WKDialogUtils.onPopupMenuItemClick((WKDialogUtils)this.target, (PopupMenuItem)this.payload, view);
         break;
      case 1:
         WKDialogUtils.onAppVersionClick((AppVersion)this.target, (AlertDialog)this.payload, view);
         break;
      case 2:
         WKDialogUtils.onAlertDialogViewClick((AlertDialog)this.target, (WKDialogUtils.IClickListener)this.payload, view);
         break;
      default:
         WKDialogUtils.onBottomSheetItemClick((BottomSheet.Controller)this.target, (BottomSheetItem)this.payload, view);
      }

   }
}
