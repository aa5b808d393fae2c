/*
 * Click listener for GlobalDialog buttons: mode 0 forwards the view to the positive handler, and
 * any other mode sends it to the negative handler.
 */
package com.chat.base.utils;

import android.view.View;

public final class GlobalDialogClickListener implements View.OnClickListener {
   public final int mode;
   public final GlobalDialog dialog;

   /**
    * The same dialog can hold two instances, one per button.
    */
   public GlobalDialogClickListener(GlobalDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         GlobalDialog.handlePositiveClick(this.dialog, view);
         break;
      default:
         GlobalDialog.handleNegativeClick(this.dialog, view);
      }

   }
}
