/*
 * A one-argument function that sends its input to one of two static handlers, chosen by the kind
 * code fixed at construction.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    // selects the call made by invoke
    public final int a;
    /**
     * The receiver passed to the handler. It is cast to b_2 or e to match the kind, so a
     * mismatched pair throws ClassCastException.
     */
    public final KMappedMarker b;

    public a_2(KMappedMarker target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return b_2.a((b_2) this.b, obj);
            default:
                // Any kind other than 0 ends up here, and the argument must then be a Map.Entry.
                return e.a((e) this.b, (Map.Entry) obj);
        }
    }
}
