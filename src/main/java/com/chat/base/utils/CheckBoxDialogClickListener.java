/*
 * Dialog button listener that routes a click to a WKDialogUtils handler chosen by mode, passing on
 * the dialog and the index of the pressed button.
 */
package com.chat.base.utils;

import android.content.DialogInterface;
import android.widget.EditText;

import com.chat.base.ui.components.CheckBoxSquare;

public final class CheckBoxDialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final Object target;
   public final Object payload;

   public CheckBoxDialogClickListener(Object target, Object payload, int mode) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Modes 0 and 1 expect target to be an ICheckBoxDialog and payload a CheckBoxSquare. Every
      // other mode swaps the roles, with target an EditText and payload an IInputDialog, so
      // callers must pair the mode and the argument order exactly.
      switch(this.mode) {
      case 0:
         WKDialogUtils.onCheckBoxDialogFirstClick((WKDialogUtils.ICheckBoxDialog)this.target, (CheckBoxSquare)this.payload, dialog, which);
         break;
      case 1:
         WKDialogUtils.onCheckBoxDialogSecondClick((WKDialogUtils.ICheckBoxDialog)this.target, (CheckBoxSquare)this.payload, dialog, which);
         break;
      default:
         WKDialogUtils.onInputDialogClick((EditText)this.target, (WKDialogUtils.IInputDialog)this.payload, dialog, which);
      }

   }
}
