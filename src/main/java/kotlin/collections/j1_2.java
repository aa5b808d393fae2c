/*
 * A holder with a private constructor whose a passes both sets unchanged to m1_2.minus and returns
 * the result.
 */
package kotlin.collections;

import java.util.Set;

public final class j1_2 extends m1_2 {
    private j1_2() {
    }

    public static Set a(Set set, Set set2) {
        return m1_2.minus(set, set2);
    }
}
