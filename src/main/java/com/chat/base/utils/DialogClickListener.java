/*
 * Dialog button listener that hands the pressed button to one of three WKDialogUtils handlers for
 * a shared IClickListener.
 */
package com.chat.base.utils;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final WKDialogUtils.IClickListener listener;

   public DialogClickListener(WKDialogUtils.IClickListener listener, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Modes 0 and 1 map to the first and second handlers; 2 and every other value reach the
      // third.
      switch(this.mode) {
      case 0:
         WKDialogUtils.onDialogFirstButtonClick(this.listener, dialog, which);
         break;
      case 1:
         WKDialogUtils.onDialogSecondButtonClick(this.listener, dialog, which);
         break;
      default:
         WKDialogUtils.onDialogThirdButtonClick(this.listener, dialog, which);
      }

   }
}
