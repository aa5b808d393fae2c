/*
 * asList wraps Arrays.asList, so the list is a fixed-size view of the array: set writes through to
 * it, and add or remove throw.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

class s_2 {
    public s_2() {
    }

    public static <T> List<T> asList(T[] input) {
        return Arrays.asList(input);
    }
}
