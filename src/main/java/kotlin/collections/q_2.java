/*
 * A zero-argument function that holds one captured value and a kind code. invoke casts the value
 * to the type matching the code and returns the result of the corresponding static call.
 */
package kotlin.collections;

import kotlin.jvm.functions.Function0;

public final class q_2 implements Function0 {
    // selects the call made by invoke
    public final int a;
    /**
     * The captured value must match the kind's expected type, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object b;

    public q_2(Object value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 8 map in order to Object, int, double, char, short, float, boolean, long and
        // byte arrays for r_2. Any other code treats the value as an Iterable for h0_2.b.
        switch (this.a) {
            case 0:
                return r_2.d((Object[]) this.b);
            case 1:
                return r_2.c((int[]) this.b);
            case 2:
                return r_2.e((double[]) this.b);
            case 3:
                return r_2.h((char[]) this.b);
            case 4:
                return r_2.i((short[]) this.b);
            case 5:
                return r_2.b((float[]) this.b);
            case 6:
                return r_2.g((boolean[]) this.b);
            case 7:
                return r_2.a((long[]) this.b);
            case 8:
                return r_2.f((byte[]) this.b);
            default:
                return h0_2.b((Iterable) this.b);
        }
    }
}
