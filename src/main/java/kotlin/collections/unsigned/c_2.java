/*
 * A zero-argument function that calls one of four d_2 handlers on its captured array, chosen by
 * the kind code.
 */
package kotlin.collections.unsigned;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    // selects the call made by invoke
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0, 1 and 2 expect int, long and byte arrays, and any other code expects a short
        // array. A mismatch throws ClassCastException.
        switch (this.a) {
            case 0:
                return d_2.a((int[]) this.b);
            case 1:
                return d_2.d((long[]) this.b);
            case 2:
                return d_2.c((byte[]) this.b);
            default:
                return d_2.b((short[]) this.b);
        }
    }
}
