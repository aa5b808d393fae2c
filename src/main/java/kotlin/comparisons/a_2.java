/*
 * A holder whose f passes two DurationUnit values to e.maxOf and returns the result typed as
 * Comparable.
 */
package kotlin.comparisons;

import kotlin.time.DurationUnit;

public final class a_2 extends f_2 {
    private a_2() {
    }

    public static Comparable f(DurationUnit durationUnit, DurationUnit durationUnit2) {
        return e.maxOf(durationUnit, durationUnit2);
    }
}
