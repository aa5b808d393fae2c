/*
 * Runnable that defers one of three static calls, picked by mode, and casts the stored target and
 * two arguments to that call's parameter types.
 */
package com.chat.base.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class ArgsRunnable implements Runnable {
   public final int mode;
   public final Object target;
   public final Object first;
   public final Object second;

   public ArgsRunnable(int mode, Object target, Object first, Object second) {
      this.mode = mode;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Modes 0 and 1 pick the queue and keyboard calls, and any other value, such as 2 or -1,
      // falls to the popup call. Objects of the wrong type throw ClassCastException only when
      // run() executes, not at construction.
      switch(this.mode) {
      case 0:
         DispatchQueuePool.runOnQueue((DispatchQueuePool)this.target, (Runnable)this.first, (DispatchQueue)this.second);
         break;
      case 1:
         SoftKeyboardUtils.requestKeyboardFocus((SoftKeyboardUtils)this.target, (EditText)this.first, (Context)this.second);
         break;
      default:
         WKDialogUtils.showPopupAtTouch((WKDialogUtils)this.target, (View)this.first, (float[])this.second);
      }

   }
}
