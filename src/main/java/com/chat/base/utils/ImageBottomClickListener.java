/*
 * Click listener for up to five options of an image bottom sheet. Each option goes to its own
 * WKDialogUtils handler together with the sheet, the caller's IImageBottomClick callback and the
 * clicked view.
 */
package com.chat.base.utils;

import android.view.View;

import com.chat.base.ui.components.BottomSheet;

public final class ImageBottomClickListener implements View.OnClickListener {
   public final int mode;
   public final BottomSheet.Controller sheet;
   public final WKDialogUtils.IImageBottomClick listener;

   public ImageBottomClickListener(BottomSheet.Controller sheet, WKDialogUtils.IImageBottomClick listener, int mode) {
      this.mode = mode;
      this.sheet = sheet;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // Modes 0 to 3 select the first four handlers; 4 and every value outside 0 to 3, negatives
      // included, fall through to the fifth.
      switch(this.mode) {
      case 0:
         WKDialogUtils.onImageBottomFirstClick(this.sheet, this.listener, view);
         break;
      case 1:
         WKDialogUtils.onImageBottomSecondClick(this.sheet, this.listener, view);
         break;
      case 2:
         WKDialogUtils.onImageBottomThirdClick(this.sheet, this.listener, view);
         break;
      case 3:
         WKDialogUtils.onImageBottomFourthClick(this.sheet, this.listener, view);
         break;
      default:
         WKDialogUtils.onImageBottomFifthClick(this.sheet, this.listener, view);
      }

   }
}
