/*
 * Click listener for bottom-sheet options that forwards the sheet, the context, the stored data
 * and the clicked view to one of two WKDialogUtils handlers.
 */
package com.chat.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.chat.base.ui.components.BottomSheet;

import java.io.Serializable;

public final class BottomSheetClickListener implements View.OnClickListener {
   public final int mode;
   public final BottomSheet.Controller sheet;
   public final Context context;
   public final Serializable data;

   /**
    * The overload chosen by argument order fixes the mode: the String constructor gives mode 0 and
    * the Bitmap array constructor gives mode 1. Because the fields are final, the real type of
    * data always matches the cast used in onClick.
    */
   public BottomSheetClickListener(String data, Context context, BottomSheet.Controller sheet) {
      this.mode = 0;
      this.data = data;
      this.context = context;
      this.sheet = sheet;
   }

   public BottomSheetClickListener(BottomSheet.Controller sheet, Context context, Bitmap[] data) {
      this.mode = 1;
      this.sheet = sheet;
      this.context = context;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         WKDialogUtils.onSheetStringOptionClick((String)this.data, this.context, this.sheet, view);
         break;
      default:
         WKDialogUtils.onSheetBitmapOptionClick(this.sheet, this.context, (Bitmap[])this.data, view);
      }

   }
}
