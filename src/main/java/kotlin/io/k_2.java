/*
 * A one-argument function that passes a captured ArrayList and its String argument to l_2.a when
 * the kind is 0, or to s_2.a otherwise.
 */
package kotlin.io;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    // selects the call made by invoke
    public final int a;
    /**
     * Both handlers receive this same list. The argument must be a String, or the cast throws
     * ClassCastException.
     */
    public final ArrayList b;

    public k_2(ArrayList arrayList, int i) {
        this.a = i;
        this.b = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return l_2.a(this.b, (String) obj);
            default:
                return s_2.a(this.b, (String) obj);
        }
    }
}
