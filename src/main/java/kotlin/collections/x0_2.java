/*
 * A holder whose a hands a LinkedHashMap and a comparator to z0_2.toSortedMap and returns the
 * SortedMap it builds.
 */
package kotlin.collections;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.SortedMap;

public final class x0_2 extends c1_2 {
    private x0_2() {
    }

    public static SortedMap a(LinkedHashMap map, Comparator comparator) {
        return z0_2.toSortedMap(map, comparator);
    }
}
