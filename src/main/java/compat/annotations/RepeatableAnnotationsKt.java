/*
 * Holds one empty static method marked SinceKotlin 1.6, with no behaviour.
 */
package compat.annotations;

import kotlin.SinceKotlin;

public final class RepeatableAnnotationsKt {
   @SinceKotlin(
      version = "1.6"
   )
   public static void JvmRepeatable$annotations() {
   }
}
