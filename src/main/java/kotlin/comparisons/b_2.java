/*
 * A Comparator whose compare delegates to one of three d_2 functions, chosen by the kind code
 * given at construction.
 */
package kotlin.comparisons;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Comparator {
    // selects the call made by compare
    public final int a;
    public final Object b;

    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 and 1 treat the captured value as a Comparator for d_2.a or d_2.e. Any other
        // kind treats it as a Function1 array for d_2.c.
        switch (this.a) {
            case 0:
                return d_2.a((Comparator) this.b, obj, obj2);
            case 1:
                return d_2.e((Comparator) this.b, obj, obj2);
            default:
                return d_2.c((Function1[]) this.b, obj, obj2);
        }
    }
}
