/*
 * Runnable that performs one deferred call chosen by mode: releasing a queue back to its pool,
 * reporting a saved file or a failed save, or loading device details.
 */
package com.chat.base.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final Object target;
   public final Object argument;

   public DispatchRunnable(Object target, Object argument, int mode) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Target and argument are cast per mode, so mode 1 needs a Context and a File; every mode
      // above 2 runs the device-info load.
      switch(this.mode) {
      case 0:
         DispatchQueuePool.releaseQueue((DispatchQueuePool)this.target, (DispatchQueue)this.argument);
         break;
      case 1:
         ShareUtils$2.onFileSaved((Context)this.target, (File)this.argument);
         break;
      case 2:
         ShareUtils$2.onSaveFailed((Context)this.target, (IOException)this.argument);
         break;
      default:
         WKDeviceUtils.loadDeviceInfo((WKDeviceUtils)this.target, (Context)this.argument);
      }

   }
}
